/*
 * Gson-mapped project score, weightage and a nullable multiple flag.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * maxScore is an Int?, so a non-numeric JSON value for it makes Gson fail to parse.
 */
data class projects(
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("weightage")
    val weightage: String? = null,
    @SerializedName("obtainedScore")
    val obtainedScore: String? = null,
    @SerializedName("maxScore")
    val maxScore: Int? = null,
    @SerializedName("multiple")
    val multiple: Boolean? = null
)
