/*
 * Gson-mapped response wrapper carrying a list of DataItem records, with the same success flag and
 * message fields as the other wrappers.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class StatusCourseDetailsModel(

	@SerializedName("data")
	val data: List<DataItem>? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
