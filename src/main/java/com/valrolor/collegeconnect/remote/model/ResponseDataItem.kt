/*
 * Holds one question-and-answer record that Gson parses from JSON, with each property bound to its
 * JSON key through @SerializedName, such as _id to id.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class ResponseDataItem(

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("answered")
	val answered: Boolean? = null,

	@SerializedName("answer")
	val answer: String? = null,

	@SerializedName("askedDate")
	val askedDate: String? = null,

	@SerializedName("askedBy")
	val askedBy: String? = null,

	@SerializedName("publishedDate")
	val publishedDate: String? = null,

	@SerializedName("questionId")
	val questionId: String? = null,

	@SerializedName("question")
	val question: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("userId")
	val userId: String? = null
)
