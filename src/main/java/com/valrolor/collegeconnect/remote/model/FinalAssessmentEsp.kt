/*
 * Carries one assessment result from JSON, with marks and percentage kept as strings, plus two
 * nested lists.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "topicDetails" is plural but fills topicDetail. Both lists stay null rather than
 * empty when their keys are missing.
 */
data class FinalAssessmentEsp(

	@field:SerializedName("totalMark")
	val totalMark: String? = null,

	@field:SerializedName("markObtained")
	val markObtained: String? = null,

	@field:SerializedName("percentage")
	val percentage: String? = null,

	@field:SerializedName("attendanceStatus")
	val attendanceStatus: String? = null,

	@field:SerializedName("domainName")
	val domainName: String? = null,

	@field:SerializedName("section")
	val section: List<section>? = null,

	@field:SerializedName("topicDetails")
	val topicDetail: List<topicDetail>? = null
)
