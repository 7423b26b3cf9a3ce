/*
 * A response envelope that pairs a success flag and message with a nullable FeedbackUserData
 * payload.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FeedbackUserModel(
    @SerializedName("data")
    val data: FeedbackUserData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null

)
