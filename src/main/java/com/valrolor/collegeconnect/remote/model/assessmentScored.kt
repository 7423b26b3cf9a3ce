/*
 * Holds a score and weightage as strings, plus a list of per-assessment entries, all read from
 * JSON.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Consumers must parse score and weightage themselves, and a null list means the key was missing.
 */
data class assessmentScored(

        @SerializedName("score")
        val score: String? = null,

        @SerializedName("weightage")
        val weightage: String? = null,

        @SerializedName("eachAssessment")
        val eachAssessment: List<eachAssessmentt>? = null
)
