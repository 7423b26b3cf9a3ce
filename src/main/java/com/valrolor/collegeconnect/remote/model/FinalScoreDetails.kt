/*
 * Same details-plus-total shape as FinalScoreDetail, typed with FinalScoreDetailsList entries and
 * Total.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FinalScoreDetails(

	@field:SerializedName("details")
	val details: List<FinalScoreDetailsList>? = null,

	@field:SerializedName("total")
	val total: Total? = null
)
