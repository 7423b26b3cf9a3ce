package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to recentCompleted_v2: InProgressModel(data, success, message).
 */
data class InProgressModel(
    @SerializedName("data")
    val data: InProgressData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
