/*
 * Holds one recorded activity read from JSON: an id, a nested ActivityDetails and a status string,
 * all nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class RecordedActivity(

    @SerializedName("id")
	val id: String? = null,

    @SerializedName("activity_details")
	val activity_details: ActivityDetails? = null,

    @SerializedName("status")
	val status: String? = null
)
