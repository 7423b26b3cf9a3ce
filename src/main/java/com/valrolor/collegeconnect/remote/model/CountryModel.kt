/*
 * Wraps a country list response; success, message and the data list are each null when the JSON
 * omits them.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CountryModel(

	@field:SerializedName("data")
	val data: List<CountryDataItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
