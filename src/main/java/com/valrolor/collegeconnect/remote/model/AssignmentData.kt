/*
 * Gson model that pairs a Files value with the JSON "_id" key; both are nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AssignmentData(
    @SerializedName("files")
    val files: Files? = null,
    @SerializedName("_id")
    val id: String? = null
)
