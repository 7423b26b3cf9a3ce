/*
 * Holds session counts parsed from JSON by Gson, one nullable Int per key. Each @SerializedName
 * fixes the JSON key, so a property can be renamed freely, but the key strings must keep the
 * server's exact spelling and casing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every count defaults to null, so a key absent from the response stays null rather than zero, and
 * a caller reading a count needs its own fallback.
 */
data class SessionsCount(

    @SerializedName("attendedSession")
    val attendedSession: Int? = null,

    @SerializedName("totalAttendedCount")
    val totalAttendedCount: Int? = null,

    @SerializedName("totalSession")
    val totalSession: Int? = null,

    @SerializedName("recordedCount")
    val recordedCount: Int? = null,

    @SerializedName("missedLivesessionCount")
    val missedLivesessionCount: Int? = null,

    @SerializedName("totalMissedCount")
    val totalMissedCount: Int? = null,

    @SerializedName("liveSessioncount")
    val liveSessioncount: Int? = null,

    @SerializedName("recordSessioncount")
    val recordSessioncount: Int? = null,

    @SerializedName("totalOngoingCount")
    val totalOngoingCount: Int? = null,

    @SerializedName("totalUpcomingCount")
    val totalUpcomingCount: Int? = null,

    @SerializedName("attendedILTSesionCount")
    val attendedILTSesionCount: Int? = null,

    @SerializedName("ILTTotalSessioncount")
    val ILTTotalSessioncount: Int? = null,

    @SerializedName("missedILTSessionCount")
    val missedILTSessionCount: Int? = null,

    @SerializedName("totalCompletedCount")
    val totalCompletedCount: Int? = null
)
