/*
 * Carries search result counts and a list of course items that Gson parses from snake_case JSON
 * keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Both the courseDetails list and each item in it may be null, so callers check both.
 */
data class SearchData(

	@SerializedName("all_count")
	val allCount: Int? = null,

	@SerializedName("ongoing_count")
	val ongoingCount: Int? = null,

	@SerializedName("completed_count")
	val completedCount: Int? = null,

	@SerializedName("course_details")
	val courseDetails: List<CourseDetailsSearchItem?>? = null
)
