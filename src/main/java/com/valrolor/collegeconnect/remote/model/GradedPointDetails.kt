/*
 * Gson maps a JSON object's score, point and letter keys onto this class.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Same keys and types as GradeScoreNdPoint, yet a separate type with no relation to it.
 */
data class GradedPointDetails(
    @SerializedName("score") val score: String? = null,
    @SerializedName("point") val point : Int? = null,
    @SerializedName("letter") val letter: String? = null
)
