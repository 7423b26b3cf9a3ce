package com.valrolor.collegeconnect.model.jsonres.data

import com.google.gson.annotations.SerializedName

/**
 * One row of the basic profile list: its text, and its type ("pass" marks the password row).
 */
data class ProfileDetailsBO(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null
)
