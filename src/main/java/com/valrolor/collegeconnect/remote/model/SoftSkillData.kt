/*
 * Describes one soft skill result as Gson maps it from JSON: nested pre, mid and final assessment
 * objects, an assessment score, a list of grade score and point entries, a final score detail and
 * identifying strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON stays null;
 * finalScore is read as a string, while gradePoint is an integer.
 */
data class SoftSkillData(

	@field:SerializedName("preAssessment")
	val preAssessment: preAssessment? = null,

	@field:SerializedName("midAssessment")
	val midAssessment: midAssessmentt? = null,

	@field:SerializedName("finalAssessment")
	val finalAssessment: finalAssessment? = null,

	@field:SerializedName("assessmentScore")
	val assessmentScore: assessmentScored? = null,

	@field:SerializedName("gradeScoreNdPointDetails")
	val gradeScoreNdPointDetails: List<GradeScoreNdPoint>? = null,

	@field:SerializedName("finalScoreDetail")
	val finalScoreDetail: FinalScoreDetail? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("courseId")
	val courseId: String? = null,

	@field:SerializedName("batchId")
	val batchId: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("finalScore")
	val finalScore: String? = null,

	@field:SerializedName("gradePoint")
	val gradePoint: Int? = null,

	@field:SerializedName("gradeLetter")
	val gradeLetter: String? = null
)
