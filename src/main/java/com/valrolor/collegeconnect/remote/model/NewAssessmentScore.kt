/*
 * Maps an assessment score payload through Gson, keeping score and weightage as strings and the
 * per-assessment breakdown as an optional list.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class NewAssessmentScore(
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("weightage")
    val weightage: String? = null,
    @SerializedName("assessmentStatus")
    val assessmentStatus: String? = null,
    @SerializedName("eachAssessment")
    val eachAssessment: List<EachAssessment>? = null
)
