/*
 * Wraps an assessment report response in a success flag, a message and its GTUAssessRepData
 * payload, each null when its key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GTUAssessRepModel
(
    @SerializedName("data")
    val data: GTUAssessRepData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
