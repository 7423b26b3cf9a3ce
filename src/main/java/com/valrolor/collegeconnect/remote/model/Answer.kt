/*
 * Holds a question with its answer, id, answer type and active flag; the properties are var, so
 * they can be reassigned after parsing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("answer") var answer: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("question") var question: String? = null,
    @SerializedName("isActive") var isActive: Boolean? = null,
    @SerializedName("answerType") var answerType: String? = null
)
