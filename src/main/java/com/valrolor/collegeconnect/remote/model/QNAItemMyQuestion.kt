/*
 * Gson mapping for one question a user asked, with its answer and the dates and times of asking
 * and answering.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * queId is the only numeric field, while the dates and times stay raw strings.
 */
data class QNAItemMyQuestion(
	@SerializedName("que")
	val que: String? = null,
	@SerializedName("ansDate")
	val ansDate: String? = null,
	@SerializedName("askTime")
	val askTime: String? = null,
	@SerializedName("user_id")
	val userId: String? = null,
	@SerializedName("ans")
	val ans: String? = null,
	@SerializedName("que_id")
	val queId: Int? = null,
	@SerializedName("askDate")
	val askDate: String? = null,
	@SerializedName("_id")
	val id: String? = null,
	@SerializedName("ansTime")
	val ansTime: String? = null
)
