/*
 * Maps one question definition from JSON through Gson, including lists of limits, answers and
 * values; every property defaults to null when its key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only question and reason are var, so they alone can be reassigned after parsing; all other
 * properties stay fixed once built.
 */
data class QuestionDetail(
    @SerializedName("question")
    var question: String? = null,
    @SerializedName("questionId")
    val questionId: String? = null,
    @SerializedName("questionNo")
    val questionNo: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("limit")
    val limit: ArrayList<Limites>? = null,
    @SerializedName("mandatory")
    val mandatory: Boolean? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("answerType")
    val answerType: String? = null,
    @SerializedName("answer")
    val answer: ArrayList<ILTAnswers>? = null,
    @SerializedName("values")
    val values: ArrayList<Value>? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("hint")
    val hint: String? = null
)
