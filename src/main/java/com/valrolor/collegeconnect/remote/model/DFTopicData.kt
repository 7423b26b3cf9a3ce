package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One forum thread with its posts; posts[0] is the opening post.
 */
data class DFTopicData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleRaw")
    val titleRaw: String? = null,
    @SerializedName("posts")
    val posts: List<PostsItem?>? = null
)
