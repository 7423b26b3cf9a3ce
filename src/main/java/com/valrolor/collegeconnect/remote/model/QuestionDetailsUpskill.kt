/*
 * Holds one question parsed by Gson, each property bound to its SerializedName key; scalar fields
 * and the values and limit lists stay null when their key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; an absent answer
 * key therefore leaves an empty list rather than null.
 */
data class QuestionDetailsUpskill (
    @SerializedName("question"       ) var question       : String?  = null,
    @SerializedName("questionId"     ) var questionId     : String?  = null,
    @SerializedName("type"           ) var type           : String?  = null,
    @SerializedName("mandatory"      ) var mandatory      : Boolean? = null,
    @SerializedName("isActive"       ) var isActive       : Boolean? = null,
    @SerializedName("questionNo"     ) var questionNo     : Int?     = null,
    @SerializedName("answerType"     ) var answerType     : String?  = null,
    @SerializedName("answer"         ) var answer         : ArrayList<AnswerUpskill> = arrayListOf(),
    @SerializedName("values"         ) val values         : ArrayList<ValuesUpskill>? = null,
    @SerializedName("limit"          ) val limit          : ArrayList<Limit>? = null
)
