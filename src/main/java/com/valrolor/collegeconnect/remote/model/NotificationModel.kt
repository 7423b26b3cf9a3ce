/*
 * Wraps a notification list response, with the data array read as NotificationDataItem objects
 * next to success, message, totalCount and unReadCount, all of them nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class NotificationModel(

	@field:SerializedName("data")
	val data: List<NotificationDataItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("totalCount")
	val totalCount: Int? = null,

	@field:SerializedName("unReadCount")
	val unReadCount: Int? = null
)
