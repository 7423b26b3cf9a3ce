/*
 * Gson-mapped project score, weightage and a nullable multiple flag.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every number here is read as a String, unlike projects, where maxScore is an Int.
 */
data class project(
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("weightage")
    val weightage: String? = null,
    @SerializedName("obtainedScore")
    val obtainedScore: String? = null,
    @SerializedName("maxScore")
    val maxScore: String? = null,
    @SerializedName("multiple")
    val multiple: Boolean? = null
)
