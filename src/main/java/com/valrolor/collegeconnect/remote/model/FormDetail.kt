/*
 * Holds a nullable ArrayList of QuestionDetail items read from the questionDetails key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FormDetail(
    @SerializedName("questionDetails")
    val questionDetails : ArrayList<QuestionDetail> ?=null
)
