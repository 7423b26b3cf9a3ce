package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One calendar event. start and end are "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" strings; title is the
 * activity type ("Assignment", "Self Learning", "Live Classroom", ...).
 */
data class CalendarDataItem(
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("end")
    val end: String? = null,
    @SerializedName("title")
    val title: String? = null
)
