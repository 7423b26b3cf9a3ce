package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The data of CalendarDetailModel: the activities of the requested day.
 */
data class CalendarDetailData(
    @SerializedName("activities")
    @get:JvmName("activitiesValue")
    val activities: List<ActivitiesItem>? = null
) {
    // Getter forms that Kotlin callers use beside the properties.
    fun getActivities() = activities
}
