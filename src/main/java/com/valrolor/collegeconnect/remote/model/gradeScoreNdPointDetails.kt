/*
 * Same three grade keys as gradeScoreNdPointDetail, but point is read as a String rather than an
 * Int.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class gradeScoreNdPointDetails (

    @SerializedName("score") val score : String ?=null,
    @SerializedName("point") val point : String ?=null,
    @SerializedName("letter") val letter : String ?=null
)
