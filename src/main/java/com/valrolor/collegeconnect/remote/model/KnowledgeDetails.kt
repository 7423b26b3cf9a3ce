/*
 * Gson model of one named score: correct answers, incorrect answers and total questions, each an
 * Int that may be null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KnowledgeDetails(

	@field:SerializedName("incorrect")
	val incorrect: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("correctAns")
	val correctAns: Int? = null,

	@field:SerializedName("totalQuestion")
	val totalQuestion: Int? = null
):Serializable
