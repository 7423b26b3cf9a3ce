/*
 * Wraps one search response: a success flag, a message and the SearchData payload, each of which
 * may be null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class SearchModel(

	@SerializedName("data")
	val data: SearchData? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
