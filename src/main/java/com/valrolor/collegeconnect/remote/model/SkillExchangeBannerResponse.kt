/*
 * Gson-parsed reply with a success flag, a message and an integer toastStatus; missing keys stay
 * null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class SkillExchangeBannerResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("toastStatus")
    val toastStatus: Int? = null
)
