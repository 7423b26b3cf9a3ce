/*
 * Payload of the table-of-contents response, combining per-week entries with last-visited,
 * resource, course and bookmark-count data.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * tocDetails may be null and may also hold null elements.
 */
data class TOCData (

	@field:SerializedName("tocDetails")
	val tocDetails: List<TocDetailsItem?>? = null,

	@field:SerializedName("lastVisited")
	val lastVisited: LastVisited? = null,

	@field:SerializedName("resourceData")
	val resourceData: ResourceData? = null,

	@field:SerializedName("courseData")
	val courseData: CourseData? = null,

	@field:SerializedName("bookmarksCount")
	val bookmarksCount: Int? = null
)
