/*
 * Gson model for a question record without a numeric value; its properties are var, so code may
 * update them after parsing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Values(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("isActive")
    var isActive: Boolean? = null,

    @SerializedName("answerType")
    var answerType: String? = null
)
