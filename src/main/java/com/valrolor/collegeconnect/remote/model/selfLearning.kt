/*
 * Gson target summarising self-paced learning: score, weightage, topics completed against the
 * total, time spent in both raw and display-string form, and a per-topic list.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key leaves null rather than failing the parse,
 * and numeric values stay as strings.
 */
data class selfLearning(
    @SerializedName("score")
    val score: String?=null,
    @SerializedName("weightage")
    val weightage: String?=null,
    @SerializedName("obtainedScore")
    val obtainedScore: String?=null,
    @SerializedName("nosOfTopicCompleted")
    val nosOfTopicCompleted: String?=null,
    @SerializedName("totalNosOfTopics")
    val totalNosOfTopics: String?=null,
    @SerializedName("totalDurationSpent")
    val totalDurationSpent: String?=null,
    @SerializedName("totalDurationSpentStr")
    val totalDurationSpentStr: String?=null,
    @SerializedName("sumObtainedScorePercentage")
    val sumObtainedScorePercentage: String?=null,
    @SerializedName("topicDetails")
    val topicDetails: List<topicDetails>?=null
)
