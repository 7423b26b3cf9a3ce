/*
 * Gson target for one assessment's score block, including attendance status, where every value
 * arrives as a nullable string, the numeric ones included.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must parse the numbers themselves and handle null.
 */
data class secondAssessment(

    @SerializedName("score")
    val score: String?=null,
    @SerializedName("weightage")
    val weightage: String?=null,
    @SerializedName("obtainedScore")
    val obtainedScore: String?=null,
    @SerializedName("maxScore")
    val maxScore: String?=null,
    @SerializedName("secondAttendanceStatus")
    val secondAttendanceStatus:String?=null
)
