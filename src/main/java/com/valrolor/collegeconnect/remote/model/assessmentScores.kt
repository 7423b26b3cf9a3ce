/*
 * Same JSON shape as assessmentScored, but the eachAssessment list holds eachAssessments items.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Score and weightage arrive as strings, so any arithmetic needs a null check and parsing first.
 */
data class assessmentScores(

        @SerializedName("score")
        val score: String? = null,

        @SerializedName("weightage")
        val weightage: String? = null,

        @SerializedName("eachAssessment")
        val eachAssessment: List<eachAssessments>? = null
)
