/*
 * Wraps a response whose data list may be null or hold null entries.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class ProjectModel(

	@SerializedName("data")
	val data: List<ProjectDataItem?>? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
