/*
 * Holds one activity entry decoded from JSON by Gson. Each property is tied to its JSON key
 * through @field:SerializedName, which puts the annotation on the JVM backing field that Gson
 * reads and writes by reflection. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves the property null instead of failing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can call before setting the fields. Elements of the lists typed Any? arrive as Gson's generic
 * values, with objects as maps and numbers as Double. totalMark needs a whole number, so a value
 * such as 7.5 fails to parse.
 */
data class NextactivityItem(

	@field:SerializedName("activityenddate")
	val activityenddate: String? = null,

	@field:SerializedName("flag")
	val flag: Boolean? = null,

	@field:SerializedName("activity")
	val activity: String? = null,

	@field:SerializedName("groupDetails")
	val groupDetails: List<Any?>? = null,

	@field:SerializedName("submit_status")
	val submitStatus: String? = null,

	@field:SerializedName("evaluationmode")
	val evaluationmode: List<Any?>? = null,
	@field:SerializedName("instructor_status")
	val instructorStatus: String? = null,

	@field:SerializedName("activityId")
	val activityId: String? = null,

	@field:SerializedName("batchenddate")
	val batchenddate: String? = null,

	@field:SerializedName("project_id")
	val projectId: String? = null,

	@field:SerializedName("total_mark")
	val totalMark: Int? = null,

	@field:SerializedName("batch_obj_id")
	val batchObjId: String? = null,

	@field:SerializedName("projecttype")
	val projecttype: String? = null,

	@field:SerializedName("topic_id")
	val topicId: String? = null,

	@field:SerializedName("course_id")
	val courseId: String? = null,

	@field:SerializedName("assessmentreport")
	val assessmentreport: List<Any?>? = null,

	@field:SerializedName("comments")
	val comments: String? = null,

	@field:SerializedName("batchid")
	val batchid: String? = null,

	@field:SerializedName("groupname")
	val groupname: String? = null,

	@field:SerializedName("grade_status")
	val gradeStatus: String? = null,

	@field:SerializedName("module_id")
	val moduleId: String? = null,

	@field:SerializedName("doc_status")
	val docStatus: Boolean? = null,

	@field:SerializedName("batchstartdate")
	val batchstartdate: String? = null,

	@field:SerializedName("activityname")
	val activityname: String? = null,

	@field:SerializedName("materialDetails")
	val materialDetails: List<MaterialDetailsItem?>? = null,

	@field:SerializedName("videodetails")
	val videodetails: List<Any?>? = null,

	@field:SerializedName("activitystartdate")
	val activitystartdate: String? = null
)
