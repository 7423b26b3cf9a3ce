/*
 * Gson maps the success and message keys here; any key absent from the JSON leaves its property
 * null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class commonResponseModel(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
