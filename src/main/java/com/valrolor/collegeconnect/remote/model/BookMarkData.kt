/*
 * Holds one bookmark record that Gson parses from JSON, with its topic nested as a BookMarkTopic
 * object.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class BookMarkData(
    @SerializedName("course_id")
    val courseId: String? = null,
    @SerializedName("module_id")
    val moduleId: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("__v")
    val V: Int? = null,
    @SerializedName("topic")
    val topic: BookMarkTopic? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("batchid")
    val batchid: String? = null
)
