/*
 * Gson model of a domain string, its interest-area list and an isMore flag; each field may be
 * null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class KRHeaderDataItem(

	@field:SerializedName("areaOfInterest")
	val areaOfInterest: List<AreaOfInterestItem>? = null,

	@field:SerializedName("domain")
	val domain: String? = null,

	@field:SerializedName("isMore")
	val isMore: Boolean? = null
)
