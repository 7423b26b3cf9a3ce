/*
 * Wraps a single answer string parsed from JSON.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * answer is a var, so it can be set after creation.
 */
data class ILTAnswers(

    @SerializedName("answer")
    var answer: String? = null

)
