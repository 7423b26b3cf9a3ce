/*
 * Gson model for one assessment record giving marks obtained out of total marks for a user, course
 * and batch.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable with a null default, and Serializable lets Java object serialization
 * write instances.
 */
data class GTUAssessDetails(
    @SerializedName("batch_id") val batch_id: Int? = null,
    @SerializedName("courseid") val courseid: Int? = null,
    @SerializedName("marksobtained") val marksobtained: Int? = null,
    @SerializedName("totalmarks") val totalmarks: Int? = null,
    @SerializedName("userid") val userid: Int? = null,
): Serializable
