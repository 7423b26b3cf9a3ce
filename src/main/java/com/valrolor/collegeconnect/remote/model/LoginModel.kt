package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to login_v2. The app builds it as LoginModel(data, success, message) for its local
 * fallbacks; force_update == true (only when really true) also opens the password-change screen
 * with userId. Absent keys stay null.
 */
data class LoginModel(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("success")
    @get:JvmName("successValue")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("force_update")
    val force_update: Boolean? = null,
    @SerializedName("userId")
    val userId: String? = null
) {
    // Getter forms that Kotlin callers use beside the properties.
    fun getSuccess() = success
}
