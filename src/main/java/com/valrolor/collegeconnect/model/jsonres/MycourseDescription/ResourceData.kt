/*
 * Maps one JSON object describing a course resource into fields that Gson fills from the
 * SerializedName keys, which differ from the Kotlin names, as _id becomes id.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that field
 * null, and coursedetails may be null itself or hold null entries.
 */
data class ResourceData(

	@field:SerializedName("coursename")
	val coursename: String? = null,

	@field:SerializedName("totalResourseCount")
	val totalResourseCount: Int? = null,

	@field:SerializedName("coursefile")
	val coursefile: String? = null,

	@field:SerializedName("createdby_name")
	val createdbyName: String? = null,

	@field:SerializedName("createdby_id")
	val createdbyId: String? = null,

	@field:SerializedName("coursetime")
	val coursetime: String? = null,

	@field:SerializedName("coursetype")
	val coursetype: String? = null,

	@field:SerializedName("createdby_role")
	val createdbyRole: String? = null,

	@field:SerializedName("created_on")
	val createdOn: String? = null,

	@field:SerializedName("__v")
	val V: Int? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("courseid")
	val courseid: String? = null,

	@field:SerializedName("coursestatus")
	val coursestatus: String? = null,

	@field:SerializedName("coursedetails")
	val coursedetails: List<CoursedetailsItem?>? = null


)
