/*
 * Gson maps a JSON object with course_dtl, user_id and _id keys onto these nullable fields.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class DataItem(

	@SerializedName("course_dtl")
	val courseDtl: CourseDtl? = null,

	@SerializedName("user_id")
	val userId: String? = null,

	@SerializedName("_id")
	val id: String? = null
)
