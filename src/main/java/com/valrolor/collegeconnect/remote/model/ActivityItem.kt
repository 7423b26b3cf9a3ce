/*
 * Pairs an ActivityDetails object with the record's identifier, read from the JSON key _id, and
 * its status string.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class ActivityItem(
    @SerializedName("activity_details") val activityDetails: ActivityDetails? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("status") val status: String? = null
)
