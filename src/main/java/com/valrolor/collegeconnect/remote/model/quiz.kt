/*
 * Gson-mapped quiz score and weightage.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * eachQuiz is a list of strings, null when the key is absent.
 */
data class quiz(
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("weightage")
    val weightage: String? = null,
    @SerializedName("eachQuiz")
    val eachQuiz: List<String>? = null
)
