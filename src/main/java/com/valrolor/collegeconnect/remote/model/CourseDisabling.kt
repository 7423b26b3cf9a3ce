/*
 * Gson model pairing a courseId list with a single orgId; both are nullable and default to null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CourseDisabling(
    @SerializedName("courseId")
    val courseId: List<String?>? = null,
    @SerializedName("orgId")
    val orgId: String? = null
)
