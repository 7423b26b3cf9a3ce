/*
 * Holds the data section of an LPModel response, with activity and self-learning parts each read
 * by Gson from its annotated JSON key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * selfLearningDetails may be a null list or hold null elements, so readers must check both.
 */
data class LPDataItem(

	@field:SerializedName("activitiesDetails")
	val activitiesDetails: ActivitiesDetails? = null,

	@field:SerializedName("selfLearningChart")
	val selfLearningChart: SelfLearningChartItem? = null,

	@field:SerializedName("selfLearningDetails")
	val selfLearningDetails: List<SelfLearningDetailsItem?>? = null,

	@field:SerializedName("activitiesChart")
	val activitiesChart: ActivitiesChartItem? = null
) : Serializable
