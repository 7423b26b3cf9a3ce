/*
 * Holds one assignment record as parsed from JSON by Gson, where each @SerializedName maps a JSON
 * key, such as resubmit_count, onto a Kotlin property. Dates, sizes and scores are kept as the raw
 * strings the JSON supplies, with no parsing here. Implementing Serializable lets Java
 * serialization write the whole object, including its list of material details.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a null default, so Kotlin also generates a no-argument
 * constructor that Gson can use, and any key missing from the JSON stays null. Gson fills the
 * untyped videodetails elements with generic maps, lists, strings, numbers or booleans.
 */
data class AssignmentItem(
    @SerializedName("course_id")
    val courseId: String? = null,

    @SerializedName("resubmit_count")
    val resubmitCount: Int? = null,

    @SerializedName("activityenddate")
    val activityenddate: String? = null,

    @SerializedName("flag")
    val flag: Boolean? = null,

    @SerializedName("submit_status")
    val submitStatus: String? = null,

    @SerializedName("batchid")
    val batchid: String? = null,

    @SerializedName("grade_status")
    val gradeStatus: String? = null,

    @SerializedName("activityId")
    val activityId: String? = null,

    @SerializedName("module_id")
    val moduleId: String? = null,

    @SerializedName("doc_status")
    val docStatus: Boolean? = null,

    @SerializedName("file_id")
    val fileId: String? = null,

    @SerializedName("total_mark")
    val totalMark: Int? = null,

    @SerializedName("batch_obj_id")
    val batchObjId: String? = null,

    @SerializedName("materialDetails")
    val materialDetails: List<LPMaterialDetailsItem?>? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("topic_id")
    val topicId: String? = null,

    @SerializedName("activityname")
    val activityname: String? = null,

    @SerializedName("resubmit")
    val resubmit: Boolean? = null,

    @SerializedName("videodetails")
    val videodetails: List<Any?>? = null,

    @SerializedName("activitystartdate")
    val activitystartdate: String? = null,

    @SerializedName("submitted_date")
    val submittedDate: String? = null,

    @SerializedName("type_name")
    val typeName: String? = null,

    @SerializedName("doc_type")
    val docType: String? = null,

    @SerializedName("path")
    val path: String? = null,

    @SerializedName("submitted_on")
    val submittedOn: String? = null,

    @SerializedName("filename")
    val filename: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("status")
    val status: String? = null,
    @SerializedName("comments")
    val comments:String? = null,
    @SerializedName("score_mark")
    val scoreMark:String? = null
) : Serializable
