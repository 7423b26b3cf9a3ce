/*
 * Gson-mapped mid-term assessment entry with score, weightage, obtained and maximum score, and
 * attendance status. Every value, numbers included, is a nullable String, so callers must parse
 * numbers and handle null for missing keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class midAssessmentt (
                        @SerializedName("score") val score : String ?=null,
                        @SerializedName("weightage") val weightage : String ?=null,
                        @SerializedName("obtainedScore") val obtainedScore : String ?=null,
                        @SerializedName("maxScore") val maxScore : String ?=null,
                        @SerializedName("midAttendanceStatus") val midAttendanceStatus : String ?=null
)
