/*
 * Holds an activity summary from JSON: counts for each state, such as submitted, graded or
 * overdue, plus a list of upcoming NextactivityItem entries.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every count is a nullable Int that stays null when its key is absent, so callers must tell null
 * apart from zero.
 */
data class ActivityCenterData(

	@field:SerializedName("Submitted")
	val submitted: Int? = null,

	@field:SerializedName("Graded")
	val graded: Int? = null,

	@field:SerializedName("Allactivites")
	val allactivites: Int? = null,

	@field:SerializedName("nextactivity")
	val nextactivity: List<NextactivityItem>? = null,

	@field:SerializedName("Completed")
	val completed: Int? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("Overdue")
	val overdue: Int? = null,

	@field:SerializedName("Yettosubmit")
	val yettosubmit: Int? = null
)
