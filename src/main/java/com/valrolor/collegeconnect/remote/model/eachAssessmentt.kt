/*
 * Gson fills the obtained score, maximum score, attendance status and name; each one stays null
 * when its JSON key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class eachAssessmentt(
    @SerializedName("obtainedScore")
    val obtainedScore: String? = null,
    @SerializedName("maxScore")
    val maxScore: String? = null,
    @SerializedName("attendanceStatus")
    val attendanceStatus: String? = null,
    @SerializedName("name")
    val name: String? = null
)
