/*
 * Holds one pre-assessment result as Gson reads it from JSON. Marks and percentage stay strings,
 * with nested lists of section and topicDetailsList entries.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its property null. The JSON
 * key topicDetails fills topicDetailsList.
 */
data class PreAssessmentEsp(
    @SerializedName("totalMark")
    val totalMark: String? = null,
    @SerializedName("markObtained")
    val markObtained: String? = null,
    @SerializedName("percentage")
    val percentage: String? = null,
    @SerializedName("attendanceStatus")
    val attendanceStatus: String? = null,
    @SerializedName("domainName")
    val domainName: String? = null,
    @SerializedName("section")
    val section: List<section>? = null,
    @SerializedName("topicDetails")
    val topicDetailsList: List<topicDetailsList>? = null
)
