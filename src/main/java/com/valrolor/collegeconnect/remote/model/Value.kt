/*
 * Holds one question record that Gson fills from JSON by its serialized names; any key missing
 * from the input leaves that property null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Value(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("question")
    val question: String? = null,

    @SerializedName("isActive")
    val isActive: Boolean? = null,

    @SerializedName("answerType")
    val answerType: String? = null,

    @SerializedName("value")
    val value: Int? = null
)
