/*
 * Gson-mapped grade entry with score, letter and an integer point; each field stays null when its
 * JSON key is missing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class gradeScoreNdPointDetail (
                              @SerializedName("score") val score : String ?=null,
                              @SerializedName("point") val point : Int ?=null,
                              @SerializedName("letter") val letter : String ?=null
)
