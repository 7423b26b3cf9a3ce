package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to commonImageUpload: ProfileImageModel(data, success), where data is the stored file's
 * URL.
 */
data class ProfileImageModel(
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
