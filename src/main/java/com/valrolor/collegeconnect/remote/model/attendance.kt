/*
 * Holds attendance figures from JSON, all as strings: score, weightage, obtained score, sessions
 * attended and total sessions.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Counts such as noOfSessionPresent and totalSession are strings, so a ratio needs parsing first,
 * and a missing key gives null.
 */
data class attendance(

        @SerializedName("score")
        val score: String? = null,

        @SerializedName("weightage")
        val weightage: String? = null,

        @SerializedName("obtainedScore")
        val obtainedScore: String? = null,

        @SerializedName("noOfSessionPresent")
        val noOfSessionPresent: String? = null,

        @SerializedName("totalSession")
        val totalSession: String? = null
)
