/*
 * Wraps report data with a nullable success flag and message, mapped by Gson from JSON keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AssessmentReportModel(

	@field:SerializedName("data")
	val data: AssessmentReportData? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
