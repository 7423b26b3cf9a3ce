/*
 * Carries one location's country, state and district names as nullable strings for Gson.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class DistrictCountryData(

	@SerializedName("countryName")
	val countryName: String? = null,

	@SerializedName("stateName")
	val stateName: String? = null,

	@SerializedName("districtName")
	val districtName: String? = null
)
