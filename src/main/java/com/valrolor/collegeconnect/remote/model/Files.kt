/*
 * Describes one course activity record, with its question, submission, grading and file details,
 * as Gson reads it from JSON. Each @SerializedName ties a property to its JSON key, so renaming a
 * Kotlin property leaves the wire format unchanged, but editing a key string stops that field from
 * being filled.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key missing from the JSON then keeps its default, which is null for most fields but 0 for
 * score_mark, total_mark and uploadStatus. score is the only var, so it can still change after
 * parsing. materialDetails is typed by AssignmentMaterials, while videodetails is List<Any>, so
 * Gson fills it with generic maps, lists, strings or numbers.
 */
data class Files(
    @SerializedName("course_id") val courseId:String?=null,
    @SerializedName("question_doc_type") val questionDocType:String?=null,
    @SerializedName("resubmit_count") val resubmitCount:Int?=null,
    @SerializedName("activityenddate") val  activityenddate:String?=null,
    @SerializedName("activitygracedate") val  activitygracedate:String?=null,
    @SerializedName("type_name") val  typeName:String?=null,
    @SerializedName("flag") val  flag:Boolean?=null,
    @SerializedName("submit_status") val  submitStatus:String?=null,
    @SerializedName("batchid") val batchid:String? =null,
    @SerializedName("grade_status") val  gradeStatus:String?=null,
    @SerializedName("questionUrl") val  questionUrl:String?=null,
    @SerializedName("activityId") val  activityId:String?=null,
    @SerializedName("module_id") val  moduleId:String?=null,
    @SerializedName("doc_status") val  docStatus:Boolean?=null,
    @SerializedName("file_id") val  fileId:String?=null,
    @SerializedName("score_mark") var score:Double?=0.00,
    @SerializedName("total_mark") val  totalMark:Int?=0,
    @SerializedName("comments") val  comments:String?=null,
    @SerializedName("batch_obj_id") val  batchObjId:String?=null,
    @SerializedName("materialDetails") val  materialDetails:List<AssignmentMaterials>?=null,
    @SerializedName("_id") val  id:String?=null,
    @SerializedName("topic_id") val topicId: String? = null,
    @SerializedName("activityname") val  activityname: String? = null,
    @SerializedName("resubmit") val  resubmit: Boolean? = null,
    @SerializedName("videodetails") val  videodetails: List<Any>? = null,
    @SerializedName("activitystartdate") val  activitystartdate: String? = null,
    @SerializedName("doc_type") val  docType: String? = null,
    @SerializedName("path") val  filepath: String? = null,
    @SerializedName("filename") val  filename: String? = null,
    @SerializedName("size") val  filesize: String? = null,
    @SerializedName("submitted_on") val  submittedOn: String? = null,
    @SerializedName("submitted_date") val  submittedDate: String? = null,
    @SerializedName("activityoutcome") val  activityOutCome: String? = null,
    @SerializedName("uploadStatus") val  uploadStatus:Int?=0
)
