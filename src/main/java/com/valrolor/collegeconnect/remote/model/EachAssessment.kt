/*
 * Gson maps one assessment result; both scores arrive as strings, so callers must parse them
 * before comparing or summing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class EachAssessment(

	@field:SerializedName("obtainedScore")
	val obtainedScore: String? = null,

	@field:SerializedName("maxScore")
	val maxScore: String? = null,

	@field:SerializedName("attendanceStatus")
	val attendanceStatus: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
