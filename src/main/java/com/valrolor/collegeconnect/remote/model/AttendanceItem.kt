/*
 * Pairs an activity with its record id, read from the JSON key _id.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AttendanceItem(
    @SerializedName("activity")
    val activity: Activity? = null,
    @SerializedName("_id")
    val id: String? = null,
)
