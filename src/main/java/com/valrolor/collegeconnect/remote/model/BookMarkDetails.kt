/*
 * Holds a reply made of a status flag and a message, where the JSON "status" key is read into
 * success.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class BookMarkDetails(
    @SerializedName("status")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
)
