/*
 * Wraps a profile response: the ProfileData payload plus the server's success flag and message.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class ProfileModel(
    @SerializedName("data")
    val data: ProfileData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
