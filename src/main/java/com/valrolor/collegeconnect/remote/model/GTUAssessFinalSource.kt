/*
 * Gson model of a final result holding a grade, grade point and score, all as text.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GTUAssessFinalSource(
    @SerializedName("Grade") val Grade: String? = null,
    @SerializedName("Grade point") val grade_point: String? = null,
    @SerializedName("Score") val Score: String? = null,
): Serializable
