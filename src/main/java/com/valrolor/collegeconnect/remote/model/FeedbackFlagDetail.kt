/*
 * Pairs a nullable id with a nullable option string, both read from JSON by Gson.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FeedbackFlagDetail(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("option")
    val option: String? = null
)
