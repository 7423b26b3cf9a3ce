/*
 * Carries a final assessment result from JSON: score, weightage, obtained and maximum score, and
 * final attendance status.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every value is a nullable string, so scores must be parsed before any arithmetic.
 */
data class finalAssessment(
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("weightage")
    val weightage: String? = null,
    @SerializedName("obtainedScore")
    val obtainedScore: String? = null,
    @SerializedName("maxScore")
    val maxScore: String? = null,
    @SerializedName("finalAttendanceStatus")
    val finalAttendanceStatus: String? = null,

    )
