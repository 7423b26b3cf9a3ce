/*
 * Holds one notification record as Gson reads it from JSON, each property bound to its JSON key by
 * the SerializedName annotation on its backing field.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; the
 * created, updated and timeAgo values stay as raw strings and are not parsed here.
 */
data class NotificationDataItem(

	@field:SerializedName("updated_on")
	val updatedOn: String? = null,

	@field:SerializedName("timeAgo")
	val timeAgo: String? = null,

	@field:SerializedName("is_active")
	val isActive: Boolean? = null,

	@field:SerializedName("created_on")
	val createdOn: String? = null,

	@field:SerializedName("__v")
	val V: Int? = null,

	@field:SerializedName("notificationMessage")
	val notificationMessage: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("userType")
	val userType: String? = null,

	@field:SerializedName("notificationType")
	val notificationType: String? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("notifiedStatus")
	val notifiedStatus: Boolean? = null,

	@field:SerializedName("batchName")
	val batchName: String? = null,

	@field:SerializedName("userName")
	val userName: String? = null,

	@field:SerializedName("userEmail")
	val userEmail: String? = null,

	@field:SerializedName("dateFormat")
	val dateFormat: String? = null
)
