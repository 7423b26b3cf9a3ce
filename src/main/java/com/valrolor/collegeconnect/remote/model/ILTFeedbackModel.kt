package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to getILTFeedbackForm: ILTFeedbackModel(data, success).
 */
data class ILTFeedbackModel(
    @SerializedName("data")
    val data: ILTData? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
