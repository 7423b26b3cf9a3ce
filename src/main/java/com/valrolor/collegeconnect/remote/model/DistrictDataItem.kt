/*
 * Gson record for one district with its own _id, its state and country by name and id, and audit
 * fields for creation and update.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps, IP fields and is_active stay raw strings, so callers must parse or compare them
 * themselves.
 */
data class DistrictDataItem(

	@SerializedName("updated_on")
	val updatedOn: String? = null,

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("is_active")
	val isActive: String? = null,

	@SerializedName("created_by")
	val createdBy: String? = null,

	@SerializedName("updated_by_ip")
	val updatedByIp: String? = null,

	@SerializedName("created_by_ip")
	val createdByIp: String? = null,

	@SerializedName("districtname")
	val districtname: String? = null,

	@SerializedName("created_on")
	val createdOn: String? = null,

	@SerializedName("updated_by")
	val updatedBy: String? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("state")
	val state: String? = null,

	@SerializedName("state_id")
	val stateId: String? = null,

	@SerializedName("country_id")
	val countryId: String? = null
)
