package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the response model for the like or unlike API.
 * Contains the status of the request and a corresponding message.
 *
 * @property success Indicates whether the like/unlike action was successful.
 * @property message Provides additional information about the result of the action.
 */
data class LikeOrUnlike(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("message")
    val message: String? = null
)
