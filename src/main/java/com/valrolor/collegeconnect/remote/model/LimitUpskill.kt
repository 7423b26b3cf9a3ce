/*
 * Holds a limit's id and active flag; both fields are mutable vars.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class LimitUpskill(

    @SerializedName("id")
    var id:String? = null,

    @SerializedName("isActive")
    var isActive:Boolean? = null
)
