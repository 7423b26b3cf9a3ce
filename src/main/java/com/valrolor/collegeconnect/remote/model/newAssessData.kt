/*
 * Holds one user's assessment record for a course and batch as Gson reads it from JSON. Each
 * component (self-learning, pre, mid and post assessment, quiz, attendance, project and
 * assignment) maps to its own nested type. Identity fields, an overall score and grade, and a list
 * of grade details sit beside them. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves that property null and callers must check for it.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the JSON key, so a property can be renamed without changing parsing;
 * finalScore and gradePointStr are strings, not numbers.
 */
data class newAssessData (

  @SerializedName("selfLearning"         ) val selfLearning         : selfLearning?         = null,
  @SerializedName("preAssessment"        ) val preAssessment        : preAssessmentss?        = null,
  @SerializedName("postAssessment"       ) val postAssessment       : postAssessment?       = null,
  @SerializedName("quiz"                 ) val quiz                 : quiz?                 = null,
  @SerializedName("attendance"           ) val attendance           : attendance?           = null,
  @SerializedName("project"              ) val project              : project?              = null,
  @SerializedName("assignment"           ) val assignment           : assignment?           = null,
  @SerializedName("midAssessment"        ) val midAssessment        : MidAssessment?        = null,
  @SerializedName("assessmentScore"      ) val assessmentScore      : NewAssessmentScore?      = null,
  @SerializedName("userId"               ) val userId               : String?               = null,
  @SerializedName("courseId"             ) val courseId             : String?               = null,
  @SerializedName("batchId"              ) val batchId              : String?               = null,
  @SerializedName("email"                ) val email                : String?               = null,
  @SerializedName("finalScore"           ) val finalScore           : String?           = null,
  @SerializedName("gradePointStr"        ) val gradePointStr        : String?               = null,
  @SerializedName("gradeLetter")          val gradeLetter   : String?  = null,
  @SerializedName("gradeScoreNdPointDetails"     ) val gradeScoreNdPointDetails      : List<gradeScoreNdPointDetails>?    = null,
  @SerializedName("finalScoreDetails"    ) val finalScoreDetails    : FinalScoreDetails?    = null

)
