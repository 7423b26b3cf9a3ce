/*
 * Gson mapping for a response envelope pairing a success flag and message with
 * QNAOldMyQuestionData.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class QNAOldMyQuestionModel(
	@SerializedName("data")
	val data: QNAOldMyQuestionData? = null,
	@SerializedName("success")
	val success: Boolean? = null,
	@SerializedName("message")
	val message: String? = null
)
