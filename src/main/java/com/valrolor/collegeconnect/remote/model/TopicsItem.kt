package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One forum thread. tid and uid are numbers (the thread screen reads them with getIntExtra);
 * deleted is 0 or 1; lastposttimeISO is a server ISO date.
 */
data class TopicsItem(
    @SerializedName("tid")
    val tid: Int? = null,
    @SerializedName("uid")
    val uid: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("lastposttimeISO")
    val lastposttimeISO: String? = null,
    @SerializedName("postcount")
    val postcount: Int? = null,
    @SerializedName("deleted")
    val deleted: Int? = null,
    @SerializedName("user")
    val user: DFTopicUser? = null
)
