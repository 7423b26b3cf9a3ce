/*
 * Wraps the AppConfigData payload with the response's success flag and message, all null when
 * absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AppConfigModel(

	@SerializedName("data")
	val data: AppConfigData? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
