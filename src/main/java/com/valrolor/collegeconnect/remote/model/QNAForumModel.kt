/*
 * Gson mapping for a response envelope holding a success flag, a message and a QNAForumData
 * payload.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class QNAForumModel(
	@SerializedName("success")
	val success: Boolean? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("data")
	val data: QNAForumData? = null
)
