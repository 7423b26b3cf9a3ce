/*
 * Top-level response wrapping LiveSessionsData with a success flag and message; data may be null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class LiveSessionsModel(
    @SerializedName("data") val data: LiveSessionsData? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
