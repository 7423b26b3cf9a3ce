/*
 * Gson reads a name, an attendance status and a percentage as nullable strings, so the percentage
 * is text until parsed.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class comprehensive(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("attendanceStatus")
    val attendanceStatus: String? = null,
    @SerializedName("percentage")
    val percentage: String? = null
)
