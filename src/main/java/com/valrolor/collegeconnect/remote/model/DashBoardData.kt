/*
 * Holds dashboard counts, course details and filter entries, which Gson reads from both snake_case
 * and camelCase keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of an instance also writes both lists and their elements.
 */
data class DashBoardData(

	@SerializedName("all_count")
	val allCount: Int? = null,

	@SerializedName("ongoing_count")
	val ongoingCount: Int? = null,

	@SerializedName("completed_count")
	val completedCount: Int? = null,

	@SerializedName("notificationCount")
	val notificationCount: Int? = null,

	@SerializedName("course_details")
	val courseDetails: List<CourseDetailsItem>? = null,

	@SerializedName("filterData")
	val filterData: List<filterData>? = null
):Serializable
