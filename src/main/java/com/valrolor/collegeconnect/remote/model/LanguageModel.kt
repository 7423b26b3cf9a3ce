/*
 * Gson response envelope that wraps a list of LanguageDataItem with a success flag and a message.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class LanguageModel(
    @SerializedName("data")
    val data: List<LanguageDataItem>? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
