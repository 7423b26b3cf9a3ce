/*
 * Carries a feedback form payload that Gson parses, pairing scalar settings and learner details
 * with a list of FormDetail entries.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * formDetails is declared as java.util.ArrayList, so Gson builds that concrete list; every field
 * is nullable, so a missing key, isMandatory included, gives null rather than false.
 */
data class ILTData(
    @SerializedName("version")
    val version: Int? = null,

    @SerializedName("feedbackIteration")
    val feedbackIteration: Int? = null,

    @SerializedName("feedbackFormType")
    val feedbackFormType: Int? = null,

    @SerializedName("isMandatory")
    val isMandatory: Boolean? = null,

    @SerializedName("scheduleId")
    val scheduleId: String? = null,

    @SerializedName("formDetails")
    val formDetails: ArrayList<FormDetail>? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("learnerName")
    val learnerName: String? = null
)
