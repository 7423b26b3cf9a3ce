/*
 * Gson response envelope for a like or dislike call, carrying a success flag, a message and a
 * TopicData payload.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class LikeDislikeModel(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: TopicData? = null
)
