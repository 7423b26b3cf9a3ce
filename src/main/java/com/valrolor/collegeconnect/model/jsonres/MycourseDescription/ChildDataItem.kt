/*
 * Models one section of a course outline that Gson parses from JSON, holding that section's items
 * as a nested ChildrenItem list.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

/**
 * The "_id" and "id" keys are kept as two separate fields, one a String and one an Int.
 */
data class ChildDataItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("children")
    val children: List<ChildrenItem>? = null,
    @SerializedName("isVisible")
    val isVisible: Boolean? = null,
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("topic_len")
    val topicLen: Int? = null
)
