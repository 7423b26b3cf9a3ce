/*
 * Gson maps one summary object from JSON: string score, weightage and obtained score, integer
 * topic counts, duration and percentage, and a list of per-topic details.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key leaves null behind; the Int fields make Gson
 * fail on a fractional JSON number such as 2.5.
 */
data class CPSelfLearning(

	@field:SerializedName("score")
	val score: String? = null,

	@field:SerializedName("weightage")
	val weightage: String? = null,

	@field:SerializedName("obtainedScore")
	val obtainedScore: String? = null,

	@field:SerializedName("nosOfTopicCompleted")
	val nosOfTopicCompleted: Int? = null,

	@field:SerializedName("totalNosOfTopics")
	val totalNosOfTopics: Int? = null,

	@field:SerializedName("totalDurationSpent")
	val totalDurationSpent: Int? = null,

	@field:SerializedName("sumObtainedScorePercentage")
	val sumObtainedScorePercentage: Int? = null,

	@field:SerializedName("topicDetails")
	val topicDetails: List<CPTopicDetails>? = null
)
