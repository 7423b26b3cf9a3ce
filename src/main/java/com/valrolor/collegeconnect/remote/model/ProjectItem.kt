/*
 * Holds one project or activity record as Gson reads it from a JSON response, with each property
 * filled from the key named in its SerializedName annotation. Nested lists become group,
 * assessment report, material and video item objects. Dates stay as raw strings, and nothing in
 * the class parses or checks them. The class implements Serializable so whole records can be
 * written with Java serialization, which works only if the list element types are serializable
 * too.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. Callers must null-check before use. Gson fills the untyped evaluationmode list
 * with generic maps, strings, numbers or booleans. Gson throws if a value does not fit its
 * declared type, such as a string for total_mark.
 */
data class ProjectItem(

	@field:SerializedName("submitted_date")
	val submittedDate: String? = null,

	@field:SerializedName("activityenddate")
	val activityenddate: String? = null,

	@field:SerializedName("flag")
	val flag: Boolean? = null,

	@field:SerializedName("groupDetails")
	val groupDetails: List<GroupDetailsItem>? = null,

	@field:SerializedName("submit_status")
	val submitStatus: String? = null,

	@field:SerializedName("evaluationmode")
	val evaluationmode: List<Any?>? = null,

	@field:SerializedName("instructor_status")
	val instructorStatus: String? = null,

	@field:SerializedName("activityId")
	val activityId: String? = null,

	@field:SerializedName("submitted_on")
	val submittedOn: String? = null,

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
	val assessmentreport: List<LPAssessmentreportItem>? = null,

	@field:SerializedName("submitted_learner")
	val submittedLearner: Boolean? = null,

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

	@field:SerializedName("submitAction")
	val submitAction: String? = null,

	@field:SerializedName("batchstartdate")
	val batchstartdate: String? = null,

	@field:SerializedName("activityname")
	val activityname: String? = null,

	@field:SerializedName("materialDetails")
	val materialDetails: List<LPMaterialDetailsItem>? = null,

	@field:SerializedName("videodetails")
	val videodetails: List<LPVideodetailsItem>? = null,

	@field:SerializedName("activitystartdate")
	val activitystartdate: String? = null,

	@field:SerializedName("score_mark")
	val scoreMark: String? = null
) : Serializable
