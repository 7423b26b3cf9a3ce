/*
 * Gson maps the JSON reply into a nullable list of district items, with a success flag and
 * message.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class DistrictModel(

	@field:SerializedName("data")
	val data: List<DistrictDataItem?>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
