/*
 * Gson maps one question-and-answer JSON record onto these mutable fields.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null and stays null when its key is missing.
 */
data class AnswerUpskill(@SerializedName("answer") var answer : String? = null,
                         @SerializedName("id") var id : String? = null,
                         @SerializedName("question") var question : String? = null,
                         @SerializedName("isActive") var isActive : Boolean? = null,
                         @SerializedName("answerType") var answerType : String ? = null
)
