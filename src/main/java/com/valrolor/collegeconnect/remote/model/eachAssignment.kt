/*
 * Holds an obtained score and a maximum score as strings, so a ratio needs parsing first.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class eachAssignment(
    @SerializedName("obtainedScore")
    val obtainedScore: String? = null,
    @SerializedName("maxScore")
    val maxScore: String? = null
)
