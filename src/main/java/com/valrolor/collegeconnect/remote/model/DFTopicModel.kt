/*
 * Holds a JSON envelope of topic data, a success flag and a message; absent keys stay null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class DFTopicModel(

	@field:SerializedName("data")
	val data: DFTopicData? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
