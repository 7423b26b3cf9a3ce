/*
 * Another details-plus-total shape, typed with detailsScore items and a Totall total.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FinalScoreDetailss(

	@field:SerializedName("details")
	val details: List<detailsScore>? = null,

	@field:SerializedName("total")
	val total: Totall? = null
)
