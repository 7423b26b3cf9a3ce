/*
 * Holds pre-assessment figures read from JSON, all as nullable strings, with maxScore a string
 * here rather than an Int.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class preAssessment (

  @SerializedName("obtainedScore"      ) val obtainedScore      : String? = null,
  @SerializedName("maxScore"           ) val maxScore           : String? = null,
  @SerializedName("preAttendanceStatus") val preAttendanceStatus: String? = null

)
