/*
 * Gson reads and writes a qualification entry through these annotated snake_case and camelCase
 * keys. Every property is nullable and has a default, so any key may be absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class QualificationItem(
    @SerializedName("year_of_passing") var yearOfPassing: String? = null,
    @SerializedName("qualification") var qualification: String? = null,
    @SerializedName("specification") var specification: String? = null,
    @SerializedName("institute") var institute: String? = null,
    @SerializedName("_id") var id: String? = null,
    @SerializedName("discipline") val discipline: String? = null,
    @SerializedName("board_university") val boardUniversity: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("cgpa") var cgpa: String? = "",
    @SerializedName("scoreType") var scoreType: String? = null
)
