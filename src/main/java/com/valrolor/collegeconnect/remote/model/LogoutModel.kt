package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to logout, and the local result of an offline logout: LogoutModel(success, message).
 */
data class LogoutModel(
    @SerializedName("success")
    @get:JvmName("successValue")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
) {
    // Getter forms that Kotlin callers use beside the properties.
    fun getSuccess() = success
}
