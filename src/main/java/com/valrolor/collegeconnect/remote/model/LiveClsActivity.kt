/*
 * Gson model for one activity entry: its id, status text and nested ActivityDetails, each
 * nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class LiveClsActivity(
    @SerializedName("id")
    val id:String? = null,

    @SerializedName("activity_details")
    val activity_details: ActivityDetails? = null,

    @SerializedName("status")
    val status:String? = null,



)
