/*
 * Describes one course's progress as decoded by Gson. It groups separate counters for assignments,
 * modules, topics, projects, live classroom and performance, alongside an overall percentage.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so callers must handle a missing sub-object or
 * percentage. The JSON keys match the property names exactly.
 */
data class CourseWiseChartDataItem(

	@SerializedName("courseName") val courseName: String? = null,
	@SerializedName("assignment") val assignment: CourseWiseAssignment? = null,
	@SerializedName("liveclassroom") val liveclassroom: Liveclassroom? = null,
	@SerializedName("module") val module: CourseWiseModule? = null,
	@SerializedName("perform") val perform: CourseWisePerform? = null,
	@SerializedName("topic") val topic: CourseWiseTopic? = null,
	@SerializedName("project") val project: CourseWiseProject? = null,
	@SerializedName("coursePercentage") val coursePercentage: Int? = null,
	@SerializedName("courseId") val courseId: String? = null,
	@SerializedName("status") val status: String? = null
)
