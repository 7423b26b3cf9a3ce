/*
 * Wraps course content in the same success and message envelope that CountryModel puts around
 * country records.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CourseContentDetailModel(

	@field:SerializedName("data")
	val data: CourseContentData? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
