/*
 * Carries a job role, experience, organization and business unit as Gson parses them from JSON.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Snake-case JSON keys map to camelCase properties, and each one stays null when absent.
 */
data class Professional(
    @SerializedName("job_role")
    val jobRole: String? = null,
    @SerializedName("total_experience")
    val totalExperience: String? = null,
    @SerializedName("organization")
    val organization: String? = null,
    @SerializedName("businessUnit")
    val businessUnit: String? = null
)
