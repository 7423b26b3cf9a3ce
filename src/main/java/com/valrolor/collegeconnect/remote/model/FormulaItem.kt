/*
 * Gson model for one grade row: a letter grade, integer grade point and raw score.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FormulaItem(
    @SerializedName("grade") val grade: String? = null,
    @SerializedName("gradepoint") val gradepoint: Int? = null,
    @SerializedName("rawscore") val rawscore: String? = null
)
