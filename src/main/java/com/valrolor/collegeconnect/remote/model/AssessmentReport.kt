/*
 * Describes one assessment report document as JSON supplies it.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AssessmentReport(
    @SerializedName("doc_type") val docType: String? = null,
    @SerializedName("imageurl") val imageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("is_active") val isActive: String? = null,
    @SerializedName("id") val id: String? = null
)
