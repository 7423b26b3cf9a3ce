/*
 * Holds two Gson-decoded counts, both nullable Ints, so a missing key yields null rather than
 * zero.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Count(

    @SerializedName("questionCount")					val questionCount:Int?= null,
    @SerializedName("anweredCount")					    val anweredCount:Int?= null
)
