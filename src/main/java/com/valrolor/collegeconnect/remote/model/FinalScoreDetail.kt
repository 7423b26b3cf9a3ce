/*
 * Pairs a list of FinalScored entries with a TotalValue total from JSON.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FinalScoreDetail(

	@field:SerializedName("details")
	val details: List<FinalScored>? = null,

	@field:SerializedName("total")
	val total: TotalValue? = null
)
