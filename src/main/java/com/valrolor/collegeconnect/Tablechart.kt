/*
 * Holds one table-chart row of a quiz report, read by Gson through the SerializedName keys.
 * Question counts, correct answers and score are kept as String, so callers must parse them before
 * arithmetic.
 */
package com.valrolor.collegeconnect

import com.google.gson.annotations.SerializedName

data class Tablechart(
        @SerializedName("end_date") val end_date: String? = null,
        @SerializedName("quiz_name") val quiz_name: String? = null,
        @SerializedName("start_date") val start_date: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("color") val color: String? = null,
        @SerializedName("no_of_question") val no_of_question: String? = null,
        @SerializedName("correct_answer") val correct_answer: String? = null,
        @SerializedName("score") val score: String? = null
)
