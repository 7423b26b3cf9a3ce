/*
 * Holds one user's assessment record for a course and batch as Gson reads it from JSON, with the
 * score, grade and each assessment stage kept as nested objects. Each @SerializedName key matches
 * its property name, so renaming a property leaves the JSON mapping unchanged.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON stays null.
 */
data class AssessmentData(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("courseId") val courseId: String? = null,
    @SerializedName("batchId") val batchId: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("finalScore") val finalScore: String? = null,
    @SerializedName("gradePoint") val gradePoint: Int? = null,
    @SerializedName("gradeLetter") val gradeLetter: String? = null,
    @SerializedName("selfLearning") val selfLearning: SelfLearnings? = null,
    @SerializedName("preAssessment") val preAssessment: preAssessments? = null,
    @SerializedName("firstAssessment") val firstAssessment: firstAssessment? = null,
    @SerializedName("secondAssessment") val secondAssessment: secondAssessment? = null,
    @SerializedName("project") val project: projects? = null,
    @SerializedName("finalAssessment") val finalAssessment: FinalAssessments? = null,
    @SerializedName("assessmentScore") val assessmentScore: assessmentScores? = null,
    @SerializedName("finalScoreDetail") val finalScoreDetail: FinalScoredDetail? = null,
    @SerializedName("gradeScoreNdPointDetails") val gradeScoreNdPointDetails: List<gradeScoreNdPointDetail>? = null
)
