/*
 * Describes one self-learning module entry: its name, week, topics, counts and overall percentage.
 * Gson maps each field from the JSON key given in SerializedName.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Numeric fields default to 0 and the rest to null. Java serialization of an instance works only
 * if any non-null TopicDetailsItem, KnowledgeCount and TopicCount values are serializable too.
 */
data class SelfLearningDetailsItem(
    @SerializedName("totalDuration")
    val totalDuration: Int? = 0,
    @SerializedName("topicDetails")
    val topicDetails: List<TopicDetailsItem>?=null,
    @SerializedName("week")
    val week: String? = null,
    @SerializedName("knowledgeCount")
    val knowledgeCount: KnowledgeCount? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("moduleName")
    val moduleName: String? = null,
    @SerializedName("topicCount")
    val topicCount: TopicCount? = null,
    @SerializedName("overAllPercentage")
    val overAllPercentage: Int? = 0,
): Serializable
