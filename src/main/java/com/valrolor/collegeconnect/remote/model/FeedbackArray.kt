/*
 * Gson model pairing an option's id with its text, both defaulting to null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FeedbackArray(
    @SerializedName("id")
    val id:String? = null,
    @SerializedName("option")
    val option: String? = null,
)
