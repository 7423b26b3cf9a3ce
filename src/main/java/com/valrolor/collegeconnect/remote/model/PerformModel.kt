/*
 * Wraps a response whose data key holds a list of PerformDataItem, next to a success flag and a
 * message.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class PerformModel(

	@field:SerializedName("data")
	val data: List<PerformDataItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
