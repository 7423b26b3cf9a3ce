/*
 * Gson fills the total and completed counts for assignments, leaving each null when its key is
 * missing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CourseWiseAssignment(

	@SerializedName("totalCount") val totalCount: Int? = null,
	@SerializedName("completedCount") val completedCount: Int? = null
)
