/*
 * Carries an organization's name, type and id, which Gson reads from the org_name, org_type and
 * org_id keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class OrgObject(

	@field:SerializedName("org_name")
	val orgName: String? = null,

	@field:SerializedName("org_type")
	val orgType: String? = null,

	@field:SerializedName("org_id")
	val orgId: String? = null
)
