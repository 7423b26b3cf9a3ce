package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations bind these capitalised properties to lower-case JSON keys. Any
 * field may arrive null.
 */
data class FeedbackData(
    @SerializedName("feedbackFormType")
    val FeedbackFormType: Int? = null,
    @SerializedName("feedbackIteration")
    val FeedbackIteration: Int? = null,
    @SerializedName("formDetails")
    val formDetails: ArrayList<FormDetails>? = null,
    @SerializedName("isMandatory")
    val IsMandatory: Boolean? = null,
    @SerializedName("scheduleId")
    val ScheduleId: String? = null,
    @SerializedName("email")
    val email: String? = null
)
