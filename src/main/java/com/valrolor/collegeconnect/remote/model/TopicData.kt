/*
 * Describes a user's topic record, including course, batch, module and feedback details, mapped by
 * Gson from a mix of snake_case and camelCase JSON keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only and nullable with null defaults, so any key that is missing or null
 * in the input leaves its property null. Callers must null-check both feedback collections before
 * iterating.
 */
data class TopicData(
    @SerializedName("topic_name")
    val topic_name: String? = null,
    @SerializedName("topicid")
    val topicid: Int? = null,
    @SerializedName("moduleid")
    val moduleid: String? = null,
    @SerializedName("feedbackFlag")
    val feedbackFlag: String? = null,
    @SerializedName("feedbackFlagDetail")
    val feedbackFlagDetail: ArrayList<FeedbackFlagDetail>? = null,
    @SerializedName("topicStatus")
    val topicStatus: String? = null,
    @SerializedName("course_id")
    val course_id: String? = null,
    @SerializedName("batchid")
    val batchid: String? = null,
    @SerializedName("user_id")
    val user_id: String? = null,
    @SerializedName("topicFeedbackArray")
    val topicFeedbackArray: List<FeedbackArray>? = null,
    @SerializedName("questionShown")
    val questionShown: Boolean? = null
)
