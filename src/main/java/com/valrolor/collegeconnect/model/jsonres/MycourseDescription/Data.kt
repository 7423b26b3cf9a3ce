/*
 * Groups the three sections of the course-details payload, each of which Gson parses into its own
 * type; a missing section stays null.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("resourceData")
    val resourceData: ResourceData? = null,

    @field:SerializedName("playerModuleAndTopic")
    val playerModuleAndTopic: PlayerModuleAndTopic? = null,

    @field:SerializedName("courseData")
    val courseData: CourseData? = null
)
