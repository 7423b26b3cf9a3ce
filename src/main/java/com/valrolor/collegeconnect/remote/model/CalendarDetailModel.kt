package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to readlearneractivity_v2 and getActivityCalendar_v2: CalendarDetailModel(data, success,
 * message).
 */
data class CalendarDetailModel(
    @SerializedName("data")
    val data: CalendarDetailData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
