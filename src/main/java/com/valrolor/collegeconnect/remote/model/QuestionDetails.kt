/*
 * Maps a question definition from JSON through Gson, carrying its answers, values and limits as
 * lists; every property is nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only answer defaults to an empty list instead of null, and it is var so it can be replaced
 * later; an explicit JSON null still leaves it null.
 */
data class QuestionDetails(
    @SerializedName("answer")
    var answer: ArrayList<Answer>? = ArrayList(),
    @SerializedName("values")
    val values: ArrayList<Values>? = null,
    @SerializedName("limit")
    val limit: ArrayList<Limit>? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("questionId")
    val questionId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("mandatory")
    val mandatory: Boolean? = null,
    @SerializedName("answerType")
    val answerType: String? = null,
    @SerializedName("questionNo")
    val questionNo: Int? = null
)
