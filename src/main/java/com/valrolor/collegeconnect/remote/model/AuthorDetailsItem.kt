/*
 * Describes an author read from JSON; implementing Serializable lets Java serialization write it,
 * so any added field must also be serializable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AuthorDetailsItem(
    @SerializedName("author_name")
    val authorName: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("_id")
    val id: String? = null,
) : Serializable
