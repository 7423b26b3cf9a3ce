/*
 * Holds one topic's details as Gson parses them, including its bookmark flag, its link, its timing
 * strings and its module and topic sequence numbers.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps and times stay raw strings here, and every field is nullable with a null default for
 * keys the JSON leaves out.
 */
data class BookMarkTopic(
    @SerializedName("parent")
    val parent: String? = null,
    @SerializedName("bookmark")
    val bookmark: Boolean? = null,
    @SerializedName("start_timestamp")
    val startTimestamp: String? = null,
    @SerializedName("topic_name")
    val topicName: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("modulesequence")
    val modulesequence: Int? = null,
    @SerializedName("topicsequence")
    val topicsequence: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("session_time")
    val sessionTime: String? = null,
    @SerializedName("estimated_time")
    val estimatedTime: String? = null,
    @SerializedName("status")
    val status: String? = null
)
