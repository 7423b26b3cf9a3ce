/*
 * Holds one learner's assessment record, which Gson maps from JSON: the learner, course,
 * department and college names, plus the pre, final and comprehensive results.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys preAssessment and finalAssessment fill properties with other names, and any
 * missing key leaves its property null.
 */
data class espAssessData(
    @SerializedName("learnerName")
    val learnerName: String? = null,
    @SerializedName("courseName")
    val courseName: String? = null,
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("collegeName")
    val collegeName: String? = null,
    @SerializedName("preAssessment")
    val preAssessmentEsp: PreAssessmentEsp? = null,
    @SerializedName("finalAssessment")
    val finalAssessments: FinalAssessmentEsp? = null,
    @SerializedName("comprehensive")
    val comprehensive: List<comprehensive>? = null,

    )
