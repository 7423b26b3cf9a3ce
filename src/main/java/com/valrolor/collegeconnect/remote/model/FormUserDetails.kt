/*
 * Like FormDetails, but adds a version number and types its questions as UserQuestionDetails;
 * every field is nullable and null by default.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FormUserDetails(
    @SerializedName("formType")
    val formType: Int? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("questionDetails")
    val questionDetails: ArrayList<UserQuestionDetails>? = null,
    @SerializedName("_id")
    val _id: String? = null
)
