/*
 * Gson model for where the user last was: last module and topic names and ids, resume topic, log
 * index, URL, table-of-contents value and a bookmark flag.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson uses it, so
 * keys missing from the JSON keep their defaults (checkLevel false, lastLogIndex "0", toc "1"),
 * while an explicit JSON null still sets null.
 */
data class LastVisited(
    @SerializedName("lastModule")
    val lastModule: String? = null,
    @SerializedName("lastTopic")
    val lastTopic: String? = null,
    @SerializedName("module_id")
    val moduleId: String? = null,
    @SerializedName("topic_id")
    val topicId: String? = null,
    @SerializedName("resume_topic")
    val resumeTopic: String? = null,
    @SerializedName("checkLevel")
    val checkLevel: Boolean? = false,
    @SerializedName("lastLogIndex")
    val lastLogIndex: String? = "0",
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("toc")
    val toc: String? = "1",
    @SerializedName("bookmark")
    var bookmark: Boolean? = false
)
