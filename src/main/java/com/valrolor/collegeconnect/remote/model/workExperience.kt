/*
 * Describes one job entry with organization, role, start date and end date, each bound to its JSON
 * key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so they can be changed after parsing, and the dates stay unparsed
 * Strings.
 */
data class workExperience(
    @SerializedName("organization") var organization: String? = null,
    @SerializedName("role") var role: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null
)
