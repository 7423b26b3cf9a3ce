/*
 * Models one item inside a course section as Gson fills it from JSON, with every field nullable
 * and defaulting to null.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

/**
 * Only status is a var, so it can be changed after parsing while all other fields stay read-only.
 */
data class ChildrenItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("parent")
    val parent: Int? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("isVisible")
    val isVisible: Boolean? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("status")
    var status: String? = null
)
