package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

// ====== ITERATION DETAILS ======
data class IterationDetailsItem(
    @SerializedName("submitted_date")            val submittedDate: String? = null,
    @SerializedName("assessmentreport")          val assessmentreport: List<AssessmentReport>? = null,
    @SerializedName("submitted_on")              val submittedOn: String? = null,
    @SerializedName("comments")                  val comments: String? = null,
    @SerializedName("iterationcount")            val iterationcount: Int? = null,
    @SerializedName("submitAction")              val submitAction: String? = null,
    @SerializedName("total_mark")                val totalMark: Int? = null,
    @SerializedName("iterationid")               val iterationid: String? = null,
    @SerializedName("submit_status")             val submitStatus: String? = null,
    @SerializedName("videodetails")              val videodetails: List<VideodetailsItem>? = null,
    @SerializedName("grade_status")              val gradeStatus: String? = null,
    @SerializedName("instructor_status")         val instructorStatus: String? = "",
    @SerializedName("score_mark")                val scoreMark: String? = null,
    @SerializedName("uploadStatus")              val uploadStatus: Int? = null
)
