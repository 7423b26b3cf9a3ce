/*
 * Carries the same total and completed pair as CourseWiseAssignment, here for a course's modules,
 * each null if absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CourseWiseModule(

	@SerializedName("totalCount") val totalCount: Int? = null,
	@SerializedName("completedCount") val completedCount: Int? = null
)
