/*
 * Wraps a FeedbackData payload with success and message fields, each read by Gson from its
 * annotated key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FeedbackModel(
    @SerializedName("data")
    val data: FeedbackData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
