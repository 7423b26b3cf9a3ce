/*
 * Mutable form model; the question list defaults to an empty ArrayList rather than null, and
 * property Id maps to JSON key _id.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FormDetailsUpskill (
    @SerializedName("questionDetails")
    var questionDetailsUpskill:List<QuestionDetailsUpskill> = ArrayList(),
    @SerializedName("_id")
    var Id:String? = null,
    @SerializedName("formType")
    var formType: Int? = null
)
