/*
 * Gson-mapped response wrapper holding a nullable list of state items, which may contain null
 * entries, plus a success flag and a message.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class StateModel(

	@SerializedName("data")
	val data: List<StateDataItem?>? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
