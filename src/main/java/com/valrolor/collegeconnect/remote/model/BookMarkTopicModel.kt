/*
 * Wraps a reply that carries a success flag, a message and a data payload parsed into
 * BookmarkTopicData.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class BookMarkTopicModel(
    @SerializedName("data")
    val data: BookmarkTopicData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
