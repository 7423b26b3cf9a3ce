/*
 * Reads an upload reply's success flag and message, and the info property is filled from the JSON
 * key level.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class PerformUploadModel(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("level")
	val info: String? = null
)
