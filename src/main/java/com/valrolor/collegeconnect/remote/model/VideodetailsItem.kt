/*
 * Gson model for one video entry; @field: puts each serialized name on the backing field Gson
 * reads, so snake_case keys like uploaded_date fill camelCase properties.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class VideodetailsItem(

	@field:SerializedName("is_active")
	val isActive: Boolean? = null,

	@field:SerializedName("size")
	val size: String? = null,

	@field:SerializedName("videourl")
	val videourl: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("uploaded_date")
	val uploadedDate: String? = null,

	@field:SerializedName("doc_type")
	val docType: String? = null,

	@field:SerializedName("id")
	val id: String? = null
)
