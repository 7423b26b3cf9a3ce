/*
 * Holds one country record as Gson reads it from JSON, with each property bound to its own key by
 * the field annotation; every value, flags and timestamps included, is a nullable String.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CountryDataItem(

	@field:SerializedName("updated_on")
	val updatedOn: String? = null,

	@field:SerializedName("is_active")
	val isActive: String? = null,

	@field:SerializedName("created_on")
	val createdOn: String? = null,

	@field:SerializedName("countryname")
	val countryname: String? = null,

	@field:SerializedName("updated_by")
	val updatedBy: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("countryshortcode")
	val countryshortcode: String? = null,

	@field:SerializedName("created_by")
	val createdBy: String? = null,

	@field:SerializedName("updated_by_ip")
	val updatedByIp: String? = null,

	@field:SerializedName("created_by_ip")
	val createdByIp: String? = null
)
