/*
 * Gson response envelope pairing a success flag and message with a nullable list of detail items.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class KRDetailModel(

	@field:SerializedName("data")
	val data: List<KRDataItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
