/*
 * Topic-level payload tied to a parentId and userId, holding its own list of topic detail items.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Both tocDetails and its elements are nullable.
 */
data class TOCTopicData (

	@field:SerializedName("tocDetails")
	val tocDetails: List<TocTopicDetailsItem?>? = null,

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("parentId")
	val parentId: String? = null
)
