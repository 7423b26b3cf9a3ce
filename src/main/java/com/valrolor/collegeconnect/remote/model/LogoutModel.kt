package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to logout, and the local result of an offline logout: LogoutModel(success, message).
 */
data class LogoutModel(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
