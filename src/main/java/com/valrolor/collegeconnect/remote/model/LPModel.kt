/*
 * Wraps a whole response: a success flag, a message, and the LPDataItem payload under the data
 * key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All three fields stay null when their keys are missing.
 */
data class LPModel(

	@field:SerializedName("data")
	val data: LPDataItem? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
) : Serializable
