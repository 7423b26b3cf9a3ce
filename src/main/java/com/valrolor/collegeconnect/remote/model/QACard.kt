/*
 * Summarises question totals and points with a per-question QACalculation list; only the
 * percentage is an Int, defaulting to 0 rather than null when its key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class QACard(

	@SerializedName("QA_total_no_of_quetions")
	val qATotalNoOfQuetions: String? = null,

	@SerializedName("QA_out_of_points")
	val qAOutOfPoints: String? = null,

	@SerializedName("QA_points_percentage")
	val qAPointsPercentage: Int? = 0,

	@SerializedName("QA_points_score")
	val qAPointsScore: String? = null,

	@SerializedName("QA_calculation")
	val qACalculation: List<QACalculation>? = null
)
