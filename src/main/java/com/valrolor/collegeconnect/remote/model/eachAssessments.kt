/*
 * Gson fills one assessment's obtained score, maximum score, name and attendance status as
 * nullable strings, so the scores need parsing before any arithmetic.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class eachAssessments(
    @SerializedName("obtainedScore")
    val obtainedScore: String? = null,
    @SerializedName("maxScore")
    val maxScore: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("attendanceStatus")
    val attendanceStatus: String? = null
)
