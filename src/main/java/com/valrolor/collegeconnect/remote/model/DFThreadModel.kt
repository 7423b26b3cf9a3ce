package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to ViewAllThreadData: DFThreadModel(data, success, message).
 */
data class DFThreadModel(
    @SerializedName("data")
    val data: DFThreadData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
