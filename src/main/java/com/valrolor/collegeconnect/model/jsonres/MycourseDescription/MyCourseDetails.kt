/*
 * Top-level course-details response: a success flag, a message, and the payload in data.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its key is missing.
 */
data class MyCourseDetails(

    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null
)
