/*
 * Holds one node of a tree that Gson builds from JSON, with each item able to carry a nested list
 * of further items under childData, so a whole hierarchy comes from one JSON object. Being
 * Serializable, the full tree can be written out as a single java.io object graph.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, and keys missing from
 * the JSON keep null, module "0" or textStatus false; only status and textStatus are var, so they
 * can change after parsing.
 */
data class ChildDataItem(

    @field:SerializedName("week") val week: Int? = null,

    @field:SerializedName("childData")
    val childData: List<ChildDataItem>? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("module")
    val module: String? = "0",

    @field:SerializedName("isVisible")
    val isVisible: Boolean? = null,

    @field:SerializedName("_id")
    val _id: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("topic_len")
    val topicLen: Int? = null,

    @field:SerializedName("parent")
    val parent: Int? = null,

    @field:SerializedName("topicFormat")
    val topicFormat: String? = null,

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("estimated_time")
    val estimatedTime: String? = null,

    @field:SerializedName("status")
    var status: String? = null,


    @field:SerializedName("textstatus")
    var textStatus:Boolean? = false,
) : Serializable
