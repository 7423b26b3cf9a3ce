/*
 * Carries totalCount and completedCount from JSON; either may be null, so check both.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Liveclassroom(
    @SerializedName("totalCount") val totalCount: Int? = null,
    @SerializedName("completedCount") val completedCount: Int? = null
)
