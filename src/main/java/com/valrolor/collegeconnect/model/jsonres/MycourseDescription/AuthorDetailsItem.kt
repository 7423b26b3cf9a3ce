/*
 * Holds one author's details as Gson reads them from a JSON object, with each property staying
 * null when its key is absent.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

data class AuthorDetailsItem(
    @SerializedName("author_name")
    val authorName: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("_id")
    val id: String? = null
)
