/*
 * Groups the resource, module-and-topic and course parts of one course content payload, each
 * filled by Gson from its matching JSON key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CourseContentData(

	@field:SerializedName("resourceData")
	val resourceData: ResourceData? = null,

	@field:SerializedName("playerModuleAndTopic")
	val playerModuleAndTopic: PlayerModuleAndTopic? = null,

	@field:SerializedName("courseData")
	val courseData: CourseData? = null
)
