/*
 * Carries a first assessment result with the same shape as finalAssessment, except that the
 * attendance key is firstAttendanceStatus, and numbers kept as strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class firstAssessment(
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("weightage")
    val weightage: String? = null,
    @SerializedName("obtainedScore")
    val obtainedScore: String? = null,
    @SerializedName("maxScore")
    val maxScore: String? = null,
    @SerializedName("firstAttendanceStatus")
    val firstAttendanceStatus: String? = null,

    )
