package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to readlearneractivity_v2 and getActivityCalendar_v2: CalendarDetailModel(data, success,
 * message).
 */
data class CalendarDetailModel(
    @SerializedName("data")
    @get:JvmName("dataValue")
    val data: CalendarDetailData? = null,
    @SerializedName("success")
    @get:JvmName("successValue")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
) {
    // Getter forms that Kotlin callers use beside the properties.
    fun getSuccess() = success
    fun getData() = data
}
