/*
 * Gson maps the JSON keys "Parameters" and "Weightage" onto two nullable strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FinalScored (
    @SerializedName("Parameters")
    val parameters: String?=null,
    @SerializedName("Weightage")
    val weightage: String?=null,
)
