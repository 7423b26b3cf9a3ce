/*
 * Carries a uid and referrer decoded by Gson; missing keys stay null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class NodebbResponse(

	@field:SerializedName("uid")
	val uid: Int? = null,

	@field:SerializedName("referrer")
	val referrer: String? = null
)
