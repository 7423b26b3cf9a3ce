/*
 * Holds a form's type number, its QuestionDetails list and the _id string, each nullable and
 * filled by Gson.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FormDetails(
    @SerializedName("formType")
    val formType : Int ? = null,
    @SerializedName("questionDetails")
    val questionDetails : ArrayList<QuestionDetails> ? = null,
    @SerializedName("_id")
    val _id : String? = null
)
