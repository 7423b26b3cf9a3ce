/*
 * Carries counts of self-learning items by status, mapped from JSON keys by Gson.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * total defaults to null while the three status counts default to zero, so a missing total and a
 * zero total stay distinguishable.
 */
data class SelfLearningChartItem(
	@SerializedName("total") val total: Int? = null,
	@SerializedName("inprogress") val inprogress: Int? = 0,
	@SerializedName("yettostart") val yettostart: Int? = 0,
	@SerializedName("completed") val completed: Int? = 0,
): Serializable
