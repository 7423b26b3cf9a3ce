/*
 * Summarises self-learning scores and weekly progress, with a nested list of weekWiseScore
 * entries, all mapped from JSON by Gson.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Score, weightage and obtained score arrive as strings while counts, weeks and durations are
 * Ints. Every field defaults to null, so callers must handle absent values. weekWiseScore is a
 * MutableList, so holders of an instance can change its entries.
 */
data class SelfLearnings(
	@SerializedName("score") val score: String? = null,
	@SerializedName("weightage") val weightage: String? = null,
	@SerializedName("obtainedScore") val obtainedScore: String? = null,
	@SerializedName("weekElapsed") val weekElapsed: Int? = null,
	@SerializedName("totalSelflearningWeek") val totalSelflearningWeek: Int? = null,
	@SerializedName("nosOfTopicCompleted") val nosOfTopicCompleted: Int? = null,
	@SerializedName("totalNosOfTopics") val totalNosOfTopics: Int? = null,
	@SerializedName("totalDurationSpent") val totalDurationSpent: Int? = null,
	@SerializedName("sumObtainedScorePercentage") val sumObtainedScorePercentage: Int? = null,
	@SerializedName("weekWiseScore") val weekWiseScore: MutableList<weekWiseScore>? = null,
)
