/*
 * Same id and isActive pair as LimitUpskill, but read-only vals.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Limites(

    @SerializedName("id")
    val id:String? = null,

    @SerializedName("isActive")
    val isActive:Boolean? = null
)
