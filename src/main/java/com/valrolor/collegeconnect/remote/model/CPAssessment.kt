/*
 * Gson maps score and weightage as strings and eachAssessment into a list; absent keys stay null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CPAssessment(

	@field:SerializedName("score")
	val score: String? = null,

	@field:SerializedName("weightage")
	val weightage: String? = null,

	@field:SerializedName("eachAssessment")
	val eachAssessment: List<EachAssessmentss>? = null
)
