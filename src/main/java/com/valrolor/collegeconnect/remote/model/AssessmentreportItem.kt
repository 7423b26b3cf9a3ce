/*
 * Describes one item by id, name, doc type, size, image URL and active flag, mapped by Gson from
 * JSON keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Size is kept as a String, so numeric use needs parsing.
 */
data class AssessmentreportItem(

	@field:SerializedName("is_active")
	val isActive: Boolean? = null,

	@field:SerializedName("size")
	val size: String? = null,

	@field:SerializedName("imageurl")
	val imageurl: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("doc_type")
	val docType: String? = null,

	@field:SerializedName("id")
	val id: String? = null
)
