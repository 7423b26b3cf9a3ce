/*
 * Groups the session payload: attendance and activity lists, a SessionsCount, and three
 * IndustryTalkCommonActivity lists kept apart by the liveClsActivity, recordedActivity and
 * ILTActivity keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Capitalised JSON keys such as Attendance reach lower-case properties only through
 * SerializedName.
 */
data class LiveSessionsData(
    @SerializedName("Attendance") val attendance: List<AttendanceItem>? = null,
    @SerializedName("count") val count: SessionsCount? = null,
    @SerializedName("Activity") val activity: List<ActivityItem>? = null,
    @SerializedName("liveClsActivity") val liveClsActivity: List<IndustryTalkCommonActivity>? = null,
    @SerializedName("recordedActivity") val recordedActivity: List<IndustryTalkCommonActivity>? = null,
    @SerializedName("ILTActivity") val ILTActivity: List<IndustryTalkCommonActivity>? = null
)
