/*
 * Models a topic's name, status, user experience and bookmark flag, mapped from JSON keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only bookMark is mutable, and it starts as false.
 */
data class Topic(
        @SerializedName("user_experience")
        val userExperience: String? = null,
        @SerializedName("topic_name")
        val topicName: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("bookmark")
        var bookMark: Boolean? = false
)
