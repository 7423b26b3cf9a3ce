/*
 * Carries an assignments response: the entry list, a success flag, a message, and course dates
 * kept as strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AssignmentModel(
    @SerializedName("data")
    val data: List<AssignmentData?>? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("courseEndDate")
    val courseEndDate: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("courseStartDate")
    val courseStartDate: String? = null
)
