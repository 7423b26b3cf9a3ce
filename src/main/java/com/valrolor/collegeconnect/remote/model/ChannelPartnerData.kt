/*
 * Holds one learner's grading record for a course and batch as Gson reads it from JSON. Flat score
 * and grade fields sit beside nested self-learning, project, assessment and final-score objects,
 * plus a list of graded point details.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check each one. finalScore is a string while gradePoint
 * is an Int, and the property finalScoreDetails reads the JSON key finalScoreDetail.
 */
data class ChannelPartnerData(

    @SerializedName("userId") val userId: String?=null,
    @SerializedName("courseId") val courseId: String?=null,
    @SerializedName("batchId") val batchId: String?=null,
    @SerializedName("email") val email: String?=null,
    @SerializedName("finalScore") val finalScore: String?=null,
    @SerializedName("gradePoint") val gradePoint: Int?=null,
    @SerializedName("gradeLetter") val gradeLetter: String?=null,
    @SerializedName("selfLearning") val selfLearning: CPSelfLearning?=null,
    @SerializedName("project") val project: CPProject?=null,
    @SerializedName("assessmentScore") val assessmentScore: CPAssessment?=null,
    @SerializedName("gradeScoreNdPointDetails") val gradeScoreNdPointDetails: List<GradedPointDetails>?=null,
    @SerializedName("finalScoreDetail") val finalScoreDetails: FinalScoreDetailss?=null
)
