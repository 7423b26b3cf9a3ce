/*
 * Holds post-assessment figures read from JSON; score, weightage and obtainedScore are strings,
 * while maxScore is an Int, so its JSON value must be numeric.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class postAssessment (

  @SerializedName("score"               ) val score               : String? = null,
  @SerializedName("weightage"           ) val weightage           : String? = null,
  @SerializedName("obtainedScore"       ) val obtainedScore       : String?    = null,
  @SerializedName("maxScore"            ) val maxScore            : Int?    = null,
  @SerializedName("postAttendanceStatus") val postAttendanceStatus: String?    = null

)
