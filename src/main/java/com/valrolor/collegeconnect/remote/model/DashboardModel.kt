/*
 * Wraps a DashBoardData payload with a success flag and a message from a Gson-parsed response.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class DashboardModel(

	@SerializedName("data")
	val data: DashBoardData? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
