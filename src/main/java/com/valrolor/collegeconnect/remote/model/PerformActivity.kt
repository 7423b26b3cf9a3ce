/*
 * Holds one activity-performance record as Gson reads it from JSON, each property bound to its
 * SerializedName key. Every property is nullable, and a key missing from the response leaves null,
 * or 0 for uploadStatus, so callers must null-check values before use.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class PerformActivity(

	@field:SerializedName("score_mark")
	val scoreMark: String? = null,

	@field:SerializedName("activityenddate")
	val activityenddate: String? = null,

	@field:SerializedName("flag")
	val flag: Boolean? = null,

	@field:SerializedName("submit_status")
	val submitStatus: String? = null,

	@field:SerializedName("iterationDetails")
	val iterationDetails: List<IterationDetailsItem>? = null,

	@field:SerializedName("evaluationmode")
	val evaluationmode: List<Any?>? = null,

	@field:SerializedName("performtype")
	val performtype: String? = null,

	@field:SerializedName("activityId")
	val activityId: String? = null,

	@field:SerializedName("batchenddate")
	val batchenddate: String? = null,

	@field:SerializedName("submittedTotal")
	val submittedTotal: Int? = null,

	@field:SerializedName("total_mark")
	val totalMark: Int? = null,

	@field:SerializedName("batch_obj_id")
	val batchObjId: String? = null,

	@field:SerializedName("topic_id")
	val topicId: String? = null,

	@field:SerializedName("course_id")
	val courseId: String? = null,

	@field:SerializedName("resubmit_count")
	val resubmitCount: Int? = null,

	@field:SerializedName("batchid")
	val batchid: String? = null,

	@field:SerializedName("grade_status")
	val gradeStatus: String? = null,

	@field:SerializedName("module_id")
	val moduleId: String? = null,

	@field:SerializedName("iterationTotal")
	val iterationTotal: String? = null,

	@field:SerializedName("doc_status")
	val docStatus: Boolean? = null,

	@field:SerializedName("batchstartdate")
	val batchstartdate: String? = null,

	@field:SerializedName("activityname")
	val activityname: String? = null,

	@field:SerializedName("materialDetails")
	val materialDetails: List<MaterialDetailsItem>? = null,

	@field:SerializedName("resubmit")
	val resubmit: Boolean? = null,

	@field:SerializedName("activitystartdate")
	val activitystartdate: String? = null,

	@field:SerializedName("activitygracedate")
	val activitygracedate: String? = null,

	@field:SerializedName("perform_id")
	val performId: String? = null,

	@SerializedName("activityoutcome")
	val activityOutCome: String? = null,

	@SerializedName("uploadStatus")
	val uploadStatus: Int? = 0
)
