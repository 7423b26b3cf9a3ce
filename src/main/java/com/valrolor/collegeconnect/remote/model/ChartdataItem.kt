/*
 * One chart point for a day, holding hours and a per-day value as nullable strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class ChartdataItem(

    @SerializedName("hours") val hours: String?=null,
    @SerializedName("day") val day: String?=null,
    @SerializedName("perDay") val perDay: String?=null
)
