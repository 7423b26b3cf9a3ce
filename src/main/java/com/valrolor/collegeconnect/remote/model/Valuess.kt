/*
 * Mutable Gson model for a question record that also carries an integer value; unlike Value, its
 * properties can be reassigned after parsing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Valuess(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("isActive")
    var isActive: Boolean? = null,

    @SerializedName("answerType")
    var answerType: String? = null,

    @SerializedName("value")
    var value: Int? = null
)
