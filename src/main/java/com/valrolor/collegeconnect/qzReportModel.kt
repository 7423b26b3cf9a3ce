/*
 * Top-level report response parsed by Gson; the success flag, the message and the chart data under
 * "data" can each be null.
 */
package com.valrolor.collegeconnect

import com.google.gson.annotations.SerializedName

data class qzReportModel(
        @SerializedName("data") val data: Data? = null,
        @SerializedName("success") val success: Boolean? = null,
        @SerializedName("message") val message: String? = null
)
