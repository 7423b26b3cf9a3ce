/*
 * Holds self-learning progress figures that Gson parses from snake_case JSON: planned and
 * completed counts of topics and weeks, a duration, and points as maximum, score and percentage.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor. An absent
 * key keeps 0 or 0.0, while an explicit JSON null still gives null.
 */
data class SelfLearningCard(

	@SerializedName("total_no_of_topics_actual")
	val totalNoOfTopicsActual: Int? = 0,

	@SerializedName("total_no_of_weeks_actual")
	val totalNoOfWeeksActual: Int? = 0,

	@SerializedName("selflearning_out_of_points")
	val selflearningOutOfPoints: Int? = 0,

	@SerializedName("selflearning_points_score")
	val selflearningPointsScore: Double? = 0.0,

	@SerializedName("total_no_of_weeks_completed")
	val totalNoOfWeeksCompleted: Int? = 0,

	@SerializedName("total_no_of_duration")
	val totalNoOfDuration: Int? = 0,

	@SerializedName("total_no_of_topics_completed")
	val totalNoOfTopicsCompleted: Int? = 0,

	@SerializedName("selflearning_points_percentage")
	val selflearningPointsPercentage: Double? = 0.0
)
