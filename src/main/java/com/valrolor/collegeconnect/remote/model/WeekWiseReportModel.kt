/*
 * Holds one response envelope, with the week-wise data payload, a success flag and a message, each
 * null when its JSON key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class WeekWiseReportModel (
    @SerializedName("data")
    val data: WeekWiseReportData? = null,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("message")
    val message: String? = null
)
