/*
 * Holds an upskill feedback form's type, question list, email, iteration id and course id, each
 * mapped by Gson from its annotated key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only questionDetails has a non-null type, defaulting to an empty list; every other field
 * defaults to null.
 */
data class FeedbackUpskillData(

    @SerializedName("formType")
    var formType: Int? = null,

    @SerializedName("questionDetails")
    var questionDetails: ArrayList<QuestionDetailsUpskill> = arrayListOf(),

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("iterationId")
    var iterationId: Int? = null,

    @SerializedName("courseId")
    var courseId: String? = null
)
