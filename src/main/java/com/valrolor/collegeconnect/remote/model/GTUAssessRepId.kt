/*
 * Maps the identifying fields of an assessment report (batch, course id and name, user) from JSON
 * via Gson, all nullable and null by default.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GTUAssessRepId
(
    @SerializedName("batchid")
    val batchid: Int? = null,
    @SerializedName("course_id")
    val course_id: Int? = null,
    @SerializedName("course_name")
    val course_name: String? = null,
    @SerializedName("user_id")
    val user_id: Int? = null,
) : Serializable
