/*
 * Holds one file entry read from JSON. Snake_case and camelCase keys map onto nullable properties,
 * and Serializable allows Java serialization.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The key "_id" fills id, and assignment is true, false, or null when absent.
 */
data class FilesItem(

	@field:SerializedName("type_name")
	val typeName: String? = null,

	@field:SerializedName("size")
	val size: String? = null,

	@field:SerializedName("doc_type")
	val docType: String? = null,

	@field:SerializedName("path")
	val path: String? = null,

	@field:SerializedName("assignment")
	val assignment: Boolean? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("fileType")
	val fileType: String? = null
) : Serializable
