/*
 * Gson model of one assessment module: its sequence, status, week, scores and a nested
 * self-learning object. Every field is nullable and defaults to null, so a key missing from the
 * JSON leaves that property null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GTUAssessModule(
    @SerializedName("calculation_formula") val calculation_formula: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("modulesequence") val modulesequence: Int? = null,
    @SerializedName("modulestatus") val modulestatus: String? = null,
    @SerializedName("module_name") val module_name: String? = null,
    @SerializedName("selflearningpercentage") val selflearningpercentage: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("week") val week: String? = null,
    @SerializedName("weekScore") val weekScore: String? = null,
    @SerializedName("selflearningscore") val selflearningscore: Double? = null,
    @SerializedName("selflearning") val selfLearning: GTUAssessSelfLearning? = null,

    ): Serializable
