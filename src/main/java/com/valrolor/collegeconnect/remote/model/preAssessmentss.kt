/*
 * Gson-mapped pre-assessment score and attendance status.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Same fields and JSON keys as preAssessments; each value defaults to null when absent.
 */
data class preAssessmentss(
    @SerializedName("obtainedScore")
    val obtainedScore: String? = null,
    @SerializedName("maxScore")
    val maxScore: String? = null,
    @SerializedName("preAttendanceStatus")
    val preAttendanceStatus: String? = null
)
