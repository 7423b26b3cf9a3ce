/*
 * Same shape as the assessment model: string score and weightage plus an eachProject list, all
 * nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CPProject(

    @field:SerializedName("score")
    val score: String? = null,

    @field:SerializedName("weightage")
    val weightage: String? = null,

    @field:SerializedName("eachProject")
    val eachProject: List<EachProject>? = null
)
