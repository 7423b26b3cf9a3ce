/*
 * Gson reads a response envelope into a success flag, a message and one DistrictCountryData.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Declared as a plain class, so no equals, copy or toString are generated.
 */
class DistrictCountryModel(

	@SerializedName("data")
	val data: DistrictCountryData? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
