/*
 * Maps one state record from JSON, with a name, short code and country, plus audit fields
 * recording when it was created and updated, by whom and from which IP.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _id fills id, and is_active stays a string rather than a boolean; every field
 * defaults to null when its key is absent.
 */
data class StateDataItem(

	@field:SerializedName("updated_on")
	val updatedOn: String? = null,

	@field:SerializedName("country")
	val country: String? = null,

	@field:SerializedName("is_active")
	val isActive: String? = null,

	@field:SerializedName("created_on")
	val createdOn: String? = null,

	@field:SerializedName("stateshortcode")
	val stateshortcode: String? = null,

	@field:SerializedName("updated_by")
	val updatedBy: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("statename")
	val statename: String? = null,

	@field:SerializedName("created_by")
	val createdBy: String? = null,

	@field:SerializedName("updated_by_ip")
	val updatedByIp: String? = null,

	@field:SerializedName("created_by_ip")
	val createdByIp: String? = null
)
