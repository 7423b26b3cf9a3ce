/*
 * Carries one answer record from JSON, and Gson maps each SerializedName key to its property.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so callers can change an answer after parsing, and absent keys stay null.
 */
data class answers(

        @SerializedName("answer")
        var answer: String? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("question")
        var question: String? = null,

        @SerializedName("isActive")
        var isActive: Boolean? = null,

        @SerializedName("answerType")
        var answerType: String? = null
)
