/*
 * Holds the data block of an assessment report as Gson reads it from JSON, with each property
 * bound to its wire key by @SerializedName. It carries score and progress counters, text fields
 * such as grade and formula, and the nested module and final-score lists.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * Keys missing from the JSON then keep these defaults: 0 for the first five counters and null for
 * the rest. An explicit JSON null still gives null, so readers must handle null on every field.
 */
data class GTUAssessRepData
(
    @SerializedName("rawscore")
    val rawscore: Int? = 0,
    @SerializedName("assessment_score")
    val assessment_score: Int? = 0,
    @SerializedName("completed_topic")
    val completed_topic: Int? = 0,
    @SerializedName("completed_week_count")
    val completed_week_count: Int? = 0,
    @SerializedName("current_week")
    val current_week: Int? = 0,
    @SerializedName("final_calculation_formula")
    val final_calculation_formula: String? = null,
    @SerializedName("gradepoint")
    val gradepoint: Int? = null,
    @SerializedName("inprogress_topic")
    val inprogress_topic: Int? = null,
    @SerializedName("total_assessment_pts")
    val total_assessment_pts: Int? = null,
    @SerializedName("total_slf_learning_pts")
    val total_slf_learning_pts: Int? = null,
    @SerializedName("total_topic")
    val total_topic: Int? = null,
    @SerializedName("total_week")
    val total_week: Int? = null,
    @SerializedName("yettostart_topic")
    val yettostart_topic: Int? = null,
    @SerializedName("totalWeekScore")
    val totalWeekScore: String? = null,
    @SerializedName("grade")
    val grade: String? = null,
    @SerializedName("total_duration_spent")
    val total_duration_spent: String? = null,
    @SerializedName("module")
    val module: List<GTUAssessModule>? = null,
    @SerializedName("final_score")
    val final_score: List<GTUAssessFinalSource>? = null

):Serializable
