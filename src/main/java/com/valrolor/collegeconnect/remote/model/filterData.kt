/*
 * Describes one job role category read from JSON: its name, id and enroll count, all nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets instances go through Java object serialization.
 */
data class filterData(
    @SerializedName("jobroleCategoryName")
    val jobroleCategoryName: String? = null,
    @SerializedName("jobroleCategoryId")
    val jobroleCategoryId: String? = null,
    @SerializedName("jobroleEnrollCount")
    val jobroleEnrollCount: Int? = null,

): Serializable
