/*
 * Gson-mapped id and isActive pair; both nullable and defaulting to null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Limits(
    @SerializedName("id")
    val id:String? = null,

    @SerializedName("isActive")
    val isActive:Boolean? = null
)
