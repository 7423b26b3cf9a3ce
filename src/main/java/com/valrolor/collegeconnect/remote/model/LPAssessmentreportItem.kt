/*
 * Gson model of one report document with id, name, type, size, image URL and active flag, all
 * nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LPAssessmentreportItem(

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
):Serializable
