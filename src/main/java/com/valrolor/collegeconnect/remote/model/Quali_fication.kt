/*
 * Gson maps a qualification JSON object onto this immutable model using the annotated key names.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Quali_fication(
    @SerializedName("specification") val specification: Any?,
    @SerializedName("_id") val _id: String,
    @SerializedName("cgpa") val cgpa: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
