/*
 * Gson model for one project material, mapping JSON keys to nullable properties that stay null
 * when a key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * "_id" feeds id and camelCase "fileType" sits beside snake_case keys; size arrives as text.
 */
data class ProjectMaterialItem(

	@SerializedName("path")
	val path: String? = null,

	@SerializedName("type_name")
	val typeName: String? = null,

	@SerializedName("filename")
	val filename: String? = null,

	@SerializedName("size")
	val size: String? = null,

	@SerializedName("assignment")
	val assignment: Boolean? = null,

	@SerializedName("checked")
	val checked: Boolean? = null,

	@SerializedName("doc_type")
	val docType: String? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("fileType")
	val fileType: String? = null
)
