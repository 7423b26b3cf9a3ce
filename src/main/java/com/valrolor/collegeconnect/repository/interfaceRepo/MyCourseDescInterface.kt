/*
 * Declares one suspending call that stores a MyCourseDetails under a course id.
 */
package com.valrolor.collegeconnect.repository.interfaceRepo

import com.valrolor.collegeconnect.model.jsonres.MycourseDescription.MyCourseDetails

interface MyCourseDescInterface {
    suspend fun saveCourseDetails(courseDescModel: MyCourseDetails, courseId : String)
}
