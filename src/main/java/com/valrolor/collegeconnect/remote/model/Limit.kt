package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * This model contains the id and the boolean isActive value
 * of a limit
 *
 * */

data class Limit(

    @SerializedName("id")
    val id:String? = null,

    @SerializedName("isActive")
    val isActive:Boolean? = null

)
