/*
 * Gson model for one project video; every field is nullable and defaults to null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The key here is plain "id", and size and upload date stay strings.
 */
data class ProjectVideoItem(

	@SerializedName("is_active")
	val isActive: Boolean? = null,

	@SerializedName("size")
	val size: String? = null,

	@SerializedName("videourl")
	val videourl: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("uploaded_date")
	val uploadedDate: String? = null,

	@SerializedName("doc_type")
	val docType: String? = null,

	@SerializedName("id")
	val id: String? = null
)
