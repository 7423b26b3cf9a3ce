/*
 * Describes one course entry: an icon resource id, a title and an optional list of sub-topics.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.remote.model.TrackWiseCourseDetails
import java.util.ArrayList

data class Course(val icons:Int,val title:String,val activitiesChapters:ArrayList<TrackWiseCourseDetails.Data.Assignmentdetails.CommonSubTopics>?)
