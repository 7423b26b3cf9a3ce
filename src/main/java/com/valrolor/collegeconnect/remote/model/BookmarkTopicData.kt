/*
 * Gson fills this class from JSON, putting the user_id key into userId; any field whose key is
 * absent stays null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class BookmarkTopicData(

	@SerializedName("tocDetails")
	val tocDetails: List<TocTopicDetailsItem>? = null,

	@SerializedName("user_id")
	val userId: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("parentId")
	val parentId: String? = null
) {
}
