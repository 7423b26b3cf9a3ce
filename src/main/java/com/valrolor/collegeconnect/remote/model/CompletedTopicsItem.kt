/*
 * Holds one topic-progress record decoded from JSON by Gson. Each property is bound to its wire
 * key through @SerializedName, so Kotlin names such as courseId can differ from keys such as
 * course_id. Every property is a nullable val, so absent keys never fail decoding, and callers
 * must handle null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson can use the no-argument constructor, and a missing
 * lastLogIndex key stays "0" rather than null.
 */
data class CompletedTopicsItem(

    @SerializedName("course_id")
    val courseId: String? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("course_name")
    val courseName: String? = null,

    @SerializedName("module")
    val module: String? = null,

    @SerializedName("course_status")
    val courseStatus: String? = null,

    @SerializedName("topic")
    val topic: String? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("batchid")
    val batchid: String? = null,

    @SerializedName("topic_status")
    val topic_status:String? = null,

    @SerializedName("lastTopic")
    val lastTopic:String? = null,

    @SerializedName("lastLogIndex")
    val lastLogIndex:String? = "0",

    @SerializedName("toc")
    val  toc:String? = null,

    @SerializedName("lastModule")
    val lastModule : String?   = null,

    @SerializedName("link")
    val link: String?   = null,

    @SerializedName("topic_id")
    val topic_id: String? = null,

    @SerializedName("module_id")
    val module_id: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("allowUser")
    val allowUser:Boolean? = null,

    @SerializedName("batchName")
    val batchName:String? = null,

    @SerializedName("GTUMessage")
    val GTUMessage:String? = null,
) : Serializable
