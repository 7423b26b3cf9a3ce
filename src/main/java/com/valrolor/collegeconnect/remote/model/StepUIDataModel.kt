/*
 * Outer Gson response wrapper for step UI data, with its own success and message beside the nested
 * StepUIData.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class StepUIDataModel(

	@SerializedName("data")
	val data: StepUIData? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
