/*
 * Gson binds one question record here: its text, identifiers, type, flags and number, plus lists
 * of Valuess, Limits and answers entries, with every field nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class UserQuestionDetails(
   @SerializedName("values") val values: ArrayList<Valuess>? = null,
   @SerializedName("limit") val limit: ArrayList<Limits>? = null,
   @SerializedName("answer") val answer: ArrayList<answers>? = null,
   @SerializedName("question") var question: String? = null,
   @SerializedName("questionId") val questionId: String? = null,
   @SerializedName("type") val type: String? = null,
   @SerializedName("isActive") val isActive: Boolean? = null,
   @SerializedName("mandatory") val mandatory: Boolean? = null,
   @SerializedName("answerType") val answerType: String? = null,
   @SerializedName("questionNo") val questionNo: Int? = null,
   @SerializedName("reason") var reason: String? = null,
   @SerializedName("hint") var hint: String? = null
)
