/*
 * Holds final assessment scores from JSON, where every value is a nullable string except maxScore,
 * an Int.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Score and weightage need parsing to numbers before any arithmetic.
 */
data class FinalAssessments(

	@field:SerializedName("score")
	val score: String? = null,

	@field:SerializedName("weightage")
	val weightage: String? = null,

	@field:SerializedName("obtainedScore")
	val obtainedScore: String? = null,

	@field:SerializedName("maxScore")
	val maxScore: Int? = null,

	@field:SerializedName("finalAttendanceStatus")
	val finalAttendanceStatus: String? = null
)
