/*
 * Gson maps one week's question-score record onto this read-only model, and every field is
 * nullable with a null default.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class QueryQuestionItem(
    @SerializedName("calculation") val calculation: String? = null,
    @SerializedName("question_percentage") val questionPercentage: Int? = null,
    @SerializedName("week") val week: String? = null,
    @SerializedName("total_no_of_question") val totalNoOfQuestion: Int? = null,
    @SerializedName("question_score") val questionScore: String? = null,
    @SerializedName("updatedDocument") val updatedDocument: Boolean? = null,
    @SerializedName("WeekStatus") val weekStatus: String? = null
)
