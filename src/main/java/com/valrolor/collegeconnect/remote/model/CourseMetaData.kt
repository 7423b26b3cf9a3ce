/*
 * Holds descriptive details of a course decoded from JSON by Gson. Most values stay nullable
 * strings, even counts and durations. Implementing Serializable lets instances be written out with
 * Java serialization.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * enable_credits defaults to false instead of null when the key is absent. The two week totals
 * come from keys spelled differently from their property names.
 */
data class CourseMetaData(
    @SerializedName("course_by") val course_by: String? = null,
    @SerializedName("credits") val credits: String? = null,
    @SerializedName("self_learning_duration") val self_learning_duration: String? = null,
    @SerializedName("live_interactions") val live_interactions: String? = null,
    @SerializedName("internal_assesments") val internal_assesments: String? = null,
    @SerializedName("course_projects") val course_projects: String? = null,
    @SerializedName("enable_credits") val enable_credits: Boolean? = false,
    @SerializedName("selflearning_totalweeks") val selfLearningTotalWeeks: String? = null,
    @SerializedName("QA_totalweeks") val qaTotalWeeks: String? = null
) : Serializable
