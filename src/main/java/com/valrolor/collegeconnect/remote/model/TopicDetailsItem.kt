package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One topic of a self-learning week. Serializable because SelfLearningDetailsItem, which holds
 * it, travels in a Bundle.
 */
data class TopicDetailsItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("activityDetails")
    val activityDetails: LPActivityDetails? = null,
    @SerializedName("knowledgeDetails")
    val knowledgeDetails: KnowledgeDetails? = null
) : Serializable
