/*
 * Gson envelope with success, message and header entries; same keys as the detail envelope,
 * different item type.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class KRHeaderModel(

	@field:SerializedName("data")
	val data: List<KRHeaderDataItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
