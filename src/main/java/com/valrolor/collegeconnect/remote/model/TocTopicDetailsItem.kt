/*
 * Holds one table-of-contents topic entry as Gson reads it from JSON, with each property bound to
 * its wire key through SerializedName.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable. Status, url, bookmark and learnagain are var, so they can change
 * after parsing. Bookmark and learnagain start as false rather than null.
 */
data class TocTopicDetailsItem(
        @SerializedName("parent")
        val parent: String? = null,
        @SerializedName("topic_name")
        val topicName: String? = null,
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("_id")
        val _id: String? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("estimated_time")
        val estimatedTime: String? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("bookmark")
        var bookmark: Boolean? = false ,
        @SerializedName("learnagain")
        var learnagain: Boolean? = false
)
