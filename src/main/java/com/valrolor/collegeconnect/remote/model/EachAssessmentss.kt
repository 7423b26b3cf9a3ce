/*
 * Gson fills this from the same JSON keys as EachAssessment, but obtainedScore lands in
 * obtainedScores, and attendanceStatus can change after parsing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class EachAssessmentss(

	@field:SerializedName("obtainedScore")
	val obtainedScores: String? = null,

	@field:SerializedName("maxScore")
	val maxScore: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("attendanceStatus")
	 var attendanceStatus: String? = null
)
