/*
 * Holds a Gson-parsed response envelope: a success flag, a message and a SemesterData payload, all
 * nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class JourneyMapModel(
	@SerializedName("success") val success: Boolean? = null,
	@SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: SemesterData? = null
)
