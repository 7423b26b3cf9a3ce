/*
 * Gson model of a numeric status and a text message.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * status is var, so it can be changed after parsing.
 */
data class Profile(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
