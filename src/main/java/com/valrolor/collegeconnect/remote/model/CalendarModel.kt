package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to readcalenderactivity: CalendarModel(data, success, message), data being the month's
 * events.
 */
data class CalendarModel(
    @SerializedName("data")
    val data: List<CalendarDataItem?>? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
