/*
 * Holds an assessment report's data as Gson maps it from JSON, each key bound to a property by
 * @SerializedName on its field.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so readers must handle null for any absent key, and list
 * elements can be null too.
 */
data class AssessmentReportData(

    @field:SerializedName("QA_Card")
    val qACard: QACard? = null,

    @field:SerializedName("LPScore")
    val lPScore: LPScore? = null,

    @field:SerializedName("queryQuestion")
    val queryQuestion: List<QueryQuestionItem?>? = null,

    @field:SerializedName("selfLearning_Card")
    val selfLearningCard: SelfLearningCard? = null,

    @field:SerializedName("selflearning")
    val selflearning: List<SelflearningItem?>? = null,

    @field:SerializedName("batchid")
    val batchid: String? = null,

    @field:SerializedName("finalscore")
    val finalscore: Finalscore? = null,

    @field:SerializedName("userid")
    val userid: String? = null,

    @field:SerializedName("courseid")
    val courseid: String? = null,

    @field:SerializedName("assessmentscore")
    val assessmentscore: Assessmentscore? = null
)
