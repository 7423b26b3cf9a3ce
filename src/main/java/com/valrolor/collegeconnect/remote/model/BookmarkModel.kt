/*
 * Wraps a reply whose "data" key parses into bookMarkData and whose "status" key holds a boolean
 * flag.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class BookmarkModel(
    @SerializedName("data")
    val bookMarkData: BookMarkData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
