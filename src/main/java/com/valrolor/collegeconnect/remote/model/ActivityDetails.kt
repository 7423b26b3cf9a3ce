/*
 * Holds one activity record as parsed from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName rather than its Kotlin name. Every property is nullable and defaults to
 * null, so keys missing from the payload stay null instead of failing the parse, and callers must
 * null-check each read. Implementing Serializable lets a whole instance be written with Java
 * object serialization.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can use, so the null defaults hold for missing keys. Key matching is
 * case-sensitive: "courseid" and "courseId" fill the separate properties courseid and courseId,
 * and snake_case keys such as "created_on" land in camelCase properties like createdOn. The
 * untyped List<Any> fields receive Gson's generic values, such as maps for JSON objects and Double
 * for numbers. Only link is a var, so it alone can be reassigned after parsing.
 */
data class ActivityDetails(


    @SerializedName("topicname")
    val topicname: String?=null,
    @SerializedName("link")
    var link: String?=null,
    @SerializedName("href")
    val href: String?=null,
    @SerializedName("topic_status")
    val topic_status: String?=null,
    @SerializedName("ebox_attempt_id")
    val ebox_attempt_id: String?=null,
    @SerializedName("ebox_attempt_title")
    val ebox_attempt_title: String?=null,
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("parent")
    val parent: Int?=null,
    @SerializedName("status")
    val status: String?=null,
    @SerializedName("activityid")
    val activityid: String?=null,
    @SerializedName("resourcefile")
    val resourcefile: List<Any>?=null,
    @SerializedName("learners")
    val learners: List<Any>?=null,
    @SerializedName("trainers")
    val trainers: List<Any>?=null,
    @SerializedName("evaluationmode")
    val evaluationmode: List<String>?=null,
    @SerializedName("generated")
    val generated: String?=null,
    @SerializedName("courseid")
    val courseid: String?=null,
    @SerializedName("coursename")
    val coursename: String?=null,

    @SerializedName("modulename")
    val modulename: String?=null,
    @SerializedName("startdate")
    val startdate: String?=null,
    @SerializedName("enddate")
    val enddate: String?=null,
    @SerializedName("gracedate")
    val gracedate: String?=null,
    @SerializedName("activitytype")
    val activitytype: String?=null,
    @SerializedName("activityname")
    val activityname: String?=null,
    @SerializedName("meeting_id")
    val meeting_id: String?=null,
    @SerializedName("created_on")
    val createdOn: String?=null,
    @SerializedName("createdby_name")
    val createdbyName: String?=null,
    @SerializedName("createdby_role")
    val createdbyRole: String?=null,
    @SerializedName("createdby_id")
    val createdbyId: String?=null,
    @SerializedName("copy")
    val copy: String?=null,
    @SerializedName("topictype")
    val topictype: String?=null,
    @SerializedName("groupname")
    val groupname: String?=null,
    @SerializedName("iterations")
    val iterations: String?=null,
    @SerializedName("evaluationtype")
    val evaluationtype: String?=null,
    @SerializedName("livethumbnail")
    val livethumbnail: String?=null,
    @SerializedName("liveclassroom")
    val liveclassroom: String?=null,
    @SerializedName("activityoutcome")
    val activityoutcome: String?=null,
    @SerializedName("attendencedetails")
    val attendencedetails: List<AttendencedetailsItem>?=null,

    @SerializedName("batchId")
    val batchId: String?=null,

    @SerializedName("courseId")
    val courseId: String?=null,

    @SerializedName("self_paced_learning")
    val self_paced_learning: String?=null,

    @SerializedName("isEdited")
    val isEdited: Boolean?=null,

    @SerializedName("courselevel")
    val courselevel: Boolean?=null,

    @SerializedName("feedbackSchedule")
    val feedbackSchedule: Boolean?=null,

    @SerializedName("feedbackForm")
    val feedbackForm: Int?=null,

    @SerializedName("ILT")
    val ILT: String?=null,
    @SerializedName("venue")
    val venue: String?=null,
    @SerializedName("comments")
    val comments: String?=null,

    @SerializedName("topicsCovered")
    val topicsCovered: String?=null,
    @SerializedName("batchName")
    val batchName: String?=null,

    @SerializedName("ILTfeedbackStatus")
    val ILTfeedbackStatus: String?=null,

    @SerializedName("attendencefile")
    val attendencefile: String?=null,

    @SerializedName("duration")
    val duration: String?=null,

    @SerializedName("score")
    val score: Int?=null
) : Serializable
