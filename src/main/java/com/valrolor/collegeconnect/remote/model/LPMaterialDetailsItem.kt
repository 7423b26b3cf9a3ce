/*
 * Describes one material file entry read from JSON, with path, name, size and type strings plus
 * assignment and checked flags.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * size is kept as a string, so arithmetic on it needs parsing first, and the JSON key _id maps to
 * id.
 */
data class LPMaterialDetailsItem(

	@field:SerializedName("path")
	val path: String? = null,

	@field:SerializedName("type_name")
	val typeName: String? = null,

	@field:SerializedName("filename")
	val filename: String? = null,

	@field:SerializedName("size")
	val size: String? = null,

	@field:SerializedName("assignment")
	val assignment: Boolean? = null,

	@field:SerializedName("checked")
	val checked: Boolean? = null,

	@field:SerializedName("doc_type")
	val docType: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("fileType")
	val fileType: String? = null
) : Serializable
