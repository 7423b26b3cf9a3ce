/*
 * Pairs one PerformActivity with the record's "_id" key, which Gson maps to id.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class PerformDataItem(

	@field:SerializedName("performActivity")
	val performActivity: PerformActivity? = null,

	@field:SerializedName("_id")
	val id: String? = null
)
