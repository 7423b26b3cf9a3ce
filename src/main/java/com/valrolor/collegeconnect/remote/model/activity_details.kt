/*
 * Holds one activity record that Gson builds from JSON, with each property bound by
 * @SerializedName to a key spelled the same way. Every parameter has a default, so Kotlin also
 * emits a no-argument constructor. Gson uses that constructor, and any key absent from the JSON
 * keeps its default. Most dates, scores and ids arrive as strings. total_mark is typed as Int, so
 * a non-numeric value there makes parsing fail.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null except trainers, which defaults to an empty list. Because of that, a
 * response without "trainers" yields an empty list, while "trainers": null overwrites it with
 * null. trainers elements are untyped, so Gson fills them with strings, numbers, maps or lists as
 * the JSON dictates.
 */
data class activity_details(
    @SerializedName("activityid")
	val activityid: String? = null,
	@SerializedName("courseid")
	val courseid: String? = null,
	@SerializedName("coursename")
	val coursename: String? = null,
	@SerializedName("modulename")
	val modulename: String? = null,
	@SerializedName("topicname")
	val topicname: String? = null,
	@SerializedName("startdate")
	val startdate: String? = null,
	@SerializedName("enddate")
	val enddate: String? = null,
	@SerializedName("activitytype")
	val activitytype: String? = null,
	@SerializedName("activityname")
	val activityname: String? = null,
	@SerializedName("quiz_id")
	val quiz_id: String? = null,
    @SerializedName("quiz_redirectLink")
	val quiz_redirectLink: String? = null,
	@SerializedName("activitydesc")
	val activitydesc: String? = null,
	@SerializedName("status")
	val status: String? = null,
	@SerializedName("topics")
	val topics: List<String>? = null,
	@SerializedName("max_score")
	val max_score: String? = null,
	@SerializedName("resourcefile")
	val resourcefile: List<String>? = null,
	@SerializedName("learners")
	val learners: List<String>? = null,
	@SerializedName("trainers")
	val trainers: List<Any?>? = emptyList(),
	@SerializedName("evaluationmode")
	val evaluationmode: List<String>? = null,
	@SerializedName("created_on")
	val created_on: String? = null,
	@SerializedName("createdby_name")
	val createdby_name: String? = null,
	@SerializedName("createdby_role")
	val createdby_role:String? = null,
	@SerializedName("createdby_id")
	val createdby_id:String? = null,
	@SerializedName("copy")
	val copy:String? = null,
	@SerializedName("topictype")
	val topictype:String? = null,
	@SerializedName("groupname")
	val groupname:String? = null,
	@SerializedName("evaluationtype")
	val evaluationtype: String? = null,
	@SerializedName("liveclassroom")
	val liveclassroom: String? = null,
	@SerializedName("activityoutcome")
	val activityoutcome: String? = null,
	@SerializedName("activitystartdate")
	val activitystartdate:String? = null,
	@SerializedName("activityenddate")
	val activityenddate:String? = null,
	@SerializedName("topic_id")
	val topic_id:String? = null,
	@SerializedName("score_mark")
	val score_mark: String? = null,
	@SerializedName("total_mark")
	val total_mark:Int? = null,
	@SerializedName("iterations")
	val iterations: String? = null
)
