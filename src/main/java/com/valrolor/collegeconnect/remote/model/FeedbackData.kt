package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of the same name. Any field may arrive null.
 */
data class FeedbackData(
    @SerializedName("feedbackFormType")
    val feedbackFormType: Int? = null,
    @SerializedName("feedbackIteration")
    val feedbackIteration: Int? = null,
    @SerializedName("formDetails")
    val formDetails: ArrayList<FormDetails>? = null,
    @SerializedName("isMandatory")
    val isMandatory: Boolean? = null,
    @SerializedName("scheduleId")
    val scheduleId: String? = null,
    @SerializedName("email")
    val email: String? = null
)
