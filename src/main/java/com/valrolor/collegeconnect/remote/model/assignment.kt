/*
 * Describes assignment results, with score and weightage as strings and a list under the
 * eachAssignment key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a payload lacking a key still parses.
 */
data class assignment(

        @SerializedName("score")
        val score: String? = null,

        @SerializedName("weightage")
        val weightage: String? = null,

        @SerializedName("eachAssignment")
        val eachAssignment: List<eachAssignment>? = null
)
