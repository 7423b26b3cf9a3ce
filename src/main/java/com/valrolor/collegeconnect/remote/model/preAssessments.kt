/*
 * Gson-mapped pre-assessment score and attendance status.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Fields default to null, so missing JSON keys stay null.
 */
data class preAssessments(
    @SerializedName("obtainedScore")
    val obtainedScore: String? = null,
    @SerializedName("maxScore")
    val maxScore: String? = null,
    @SerializedName("preAttendanceStatus")
    val preAttendanceStatus: String? = null
)
