/*
 * Gson reads a score result: calculation text, grade, grade point, formula items and raw score.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the string and list fields, gradepoint and rawscore default to zero rather than null.
 */
data class Finalscore(
    @SerializedName("calculation")
    val calculation:String? = null,
    @SerializedName("grade")
    val grade:String? = null,
    @SerializedName("gradepoint")
    val gradepoint:Int? = 0,
    @SerializedName("formula")
    val formula:List<FormulaItem>? = null,
    @SerializedName("rawscore")
    val rawscore:Double? = 0.0,
)
