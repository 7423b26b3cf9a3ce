/*
 * Gson maps JSON onto one feedback payload: its schedule identifiers and date strings, form type
 * and iteration, whether it is mandatory, and a list of form details.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, and the dates stay raw strings; email is the
 * only mutable field.
 */
data class FeedbackUserData(
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("feedbackFormType")
    val feedbackFormType: Int? = null,
    @SerializedName("feedbackIteration")
    val feedbackIteration: Int? = null,
    @SerializedName("formDetails")
    val formDetails: ArrayList<FormUserDetails>? = null,
    @SerializedName("isMandatory")
    val isMandatory: Boolean? = null,
    @SerializedName("scheduleId")
    val scheduleId: String? = null,
    @SerializedName("scheduleDate")
    val ScheduleDate: String? = null,
    @SerializedName("scheduleEndDate")
    val ScheduleEndDate: String? = null,
    @SerializedName("current_Date")
    val current_Date: String? = null,
    @SerializedName("email")
    var email: String? = null


)
