/*
 * Gson maps a JSON object's score, point and letter keys onto this class.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable and default to null.
 */
data class GradeScoreNdPoint (
    @SerializedName("score") val score: String? = null,
    @SerializedName("point") val point : Int? = null,
    @SerializedName("letter") val letter: String? = null
)
