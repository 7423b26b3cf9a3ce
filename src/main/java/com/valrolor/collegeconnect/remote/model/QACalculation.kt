/*
 * Holds one question's score and percentage, both kept as strings rather than numbers.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class QACalculation(

	@SerializedName("ques")
	val ques: String? = null,

	@SerializedName("score")
	val score: String? = null,

	@SerializedName("percentage")
	val percentage: String? = null
)
