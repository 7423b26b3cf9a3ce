/*
 * Gson model of a named activity's duration and completion percentage; totalDuration alone
 * defaults to 0 rather than null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LPActivityDetails(

	@field:SerializedName("totalDuration")
	val totalDuration: Int? =0,

	@field:SerializedName("completedPercentage")
	val completedPercentage: Int? = null,

	@field:SerializedName("name")
	val name: String? = null
):Serializable
