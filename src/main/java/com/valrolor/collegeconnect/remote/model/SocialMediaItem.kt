/*
 * One entry with image and link strings, parsed by Gson; the JSON key _id fills id.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class SocialMediaItem(
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("_id")
    val id: String? = null
)
