/*
 * Describes a job role category with the same fields and JSON keys as filterData.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A separate type from filterData, so values of the two cannot be passed in place of each other.
 */
data class filterDataa(
    @SerializedName("jobroleCategoryName")
    val jobroleCategoryName: String? = null,
    @SerializedName("jobroleCategoryId")
    val jobroleCategoryId: String? = null,
    @SerializedName("jobroleEnrollCount")
    val jobroleEnrollCount: Int? = null,

): Serializable
