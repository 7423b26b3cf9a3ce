package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One forum thread with its posts; posts[0] is the opening post.
 */
data class DFTopicData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleRaw")
    @get:JvmName("titleRawValue")
    val titleRaw: String? = null,
    @SerializedName("posts")
    @get:JvmName("postsValue")
    val posts: List<PostsItem?>? = null
) {
    // Getter forms that Kotlin callers use beside the properties.
    fun getTitleRaw() = titleRaw
    fun getPosts() = posts
}
