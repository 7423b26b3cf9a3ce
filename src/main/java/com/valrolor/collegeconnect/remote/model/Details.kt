/*
 * Holds one course's name, start and end dates, semester number and status as read by Gson.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Dates and status remain raw strings, so any parsing or comparison is left to callers.
 */
data class Details(

	@SerializedName("courseName")
	val courseName: String? = null,

	@SerializedName("courseStartDate")
	val courseStartDate: String? = null,

	@SerializedName("courseEndDate")
	val courseEndDate: String? = null,

	@SerializedName("semester")
	val semester: Int? = null,

	@SerializedName("courseStatus")
	val courseStatus: String? = null
)
