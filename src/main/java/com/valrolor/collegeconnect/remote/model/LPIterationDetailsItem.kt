/*
 * Describes one iteration record, with Gson mapping each JSON key to its field. Dates, comments
 * and statuses stay as raw strings, while iterationcount and totalMark are read as numbers.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so an absent key leaves null. scoreMark is text while totalMark is
 * an Int, so comparing the two needs a conversion first.
 */
data class LPIterationDetailsItem(

	@field:SerializedName("submitted_date")
	val submittedDate: String? = null,

	@field:SerializedName("assessmentreport")
	val assessmentreport: List<LPAssessmentreportItem>? = null,

	@field:SerializedName("comments")
	val comments: String? = null,

	@field:SerializedName("submit_status")
	val submitStatus: String? = null,

	@field:SerializedName("grade_status")
	val gradeStatus: String? = null,

	@field:SerializedName("instructor_status")
	val instructorStatus: String? = null,

	@field:SerializedName("submitted_on")
	val submittedOn: String? = null,

	@field:SerializedName("iterationcount")
	val iterationcount: Int? = null,

	@field:SerializedName("submitAction")
	val submitAction: String? = null,

	@field:SerializedName("total_mark")
	val totalMark: Int? = null,

	@field:SerializedName("iterationid")
	val iterationid: String? = null,

	@field:SerializedName("videodetails")
	val videodetails: List<LPVideodetailsItem>? = null,

	@field:SerializedName("score_mark")
	val scoreMark: String? = null
) : Serializable
