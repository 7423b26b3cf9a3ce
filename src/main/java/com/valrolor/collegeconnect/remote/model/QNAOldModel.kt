/*
 * Gson mapping for a response envelope pairing a success flag and message with QNAOldData.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class QNAOldModel(
	@SerializedName("data")
	val data: QNAOldData? = null,
	@SerializedName("success")
	val success: Boolean? = null,
	@SerializedName("message")
	val message: String? = null
)
