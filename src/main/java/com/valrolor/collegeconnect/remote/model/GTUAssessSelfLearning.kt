/*
 * Holds one self-learning assessment record that Gson fills from JSON, giving topic counts plus
 * module durations in two forms, a raw value and a separate string version.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON stay null; Serializable lets
 * instances go through Java serialization.
 */
data class GTUAssessSelfLearning(
    @SerializedName("actual_moduleduration") val actual_moduleduration: String? = null,
    @SerializedName("completed_moduleduration") val completed_moduleduration: String? = null,
    @SerializedName("completed_topic") val completed_topic: Int? = null,
    @SerializedName("no_of_topic") val no_of_topic: Int? = null,
    @SerializedName("actual_moduleduration_string") val actual_moduleduration_string: String? = null,
    @SerializedName("completed_moduleduration_string") val completed_moduleduration_string: String? = null
): Serializable
