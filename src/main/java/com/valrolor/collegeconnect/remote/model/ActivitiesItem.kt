/*
 * Holds one activity record decoded from JSON by Gson, mapping each JSON key to a Kotlin property
 * through an annotation on the backing field. Names differ where needed, so "_id" becomes id and
 * "course_img_url" becomes courseImgUrl. Dates and status stay raw strings, and course details
 * nest as a CourseDetailsItemm.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor that
 * Gson can use, and keys missing from the JSON keep these defaults: moduleWise false, allowUser
 * true, toc "1", checklevel false. An explicit JSON null still sets the field to null. allowUser
 * is the only var, so it is the one field that can be changed after parsing.
 */
data class ActivitiesItem(

		@field:SerializedName("activityenddate")
	val activityenddate: String? = null,

		@field:SerializedName("coursename")
	val coursename: String? = null,

		@field:SerializedName("topicname")
	val topicname: String? = null,

		@field:SerializedName("modulename")
	val modulename: String? = null,

		@field:SerializedName("_id")
	val id: String? = null,

		@field:SerializedName("module_id")
	val moduleId: String? = null,

		@field:SerializedName("date")
	val date: String? = null,

		@field:SerializedName("activityname")
	val activityname: String? = null,

		@field:SerializedName("activitytype")
	val activitytype: String? = null,

		@field:SerializedName("courseid")
	val courseid: String? = null,

		@field:SerializedName("activitystartdate")
	val activitystartdate: String? = null,

		@field:SerializedName("status")
	val status: String? = null,

		@field:SerializedName("course_img_url")
	val courseImgUrl: String? = null,

		@field:SerializedName("modulewise")
	val moduleWise: Boolean? = false,

		@field:SerializedName("liveclassroom")
        val liveClassRoom: String? = null,

		@field:SerializedName("self_paced_learning")
	val selfPacedLearning: String? = null,

		@field:SerializedName("batch_id")
	val batchId: String? = null,

		@field:SerializedName("allowUser")
	var allowUser: Boolean? = true,

		@field:SerializedName("GTUMessage")
	val gtuMessage: String? = null,

		@field:SerializedName("courseDetails")
	val coursedetails: CourseDetailsItemm? = null,

		@field:SerializedName("topic_id")
	val topicId: String? = null,

		@field:SerializedName("toc")
	val toc: String? = "1",

		@field:SerializedName("checklevel")
	val checklevel: Boolean? = false,

		@field:SerializedName("link")
	val link: String? = null,
		@field:SerializedName("venue")
	val venue: String? = null,
		@field:SerializedName("url")
	val url: String? = null
)
