/*
 * Response wrapper shaped like TOCModel, but its data field holds a TOCTopicData payload.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class TOCTopicModel (

	@field:SerializedName("data")
	val data: TOCTopicData? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
