/*
 * Gson target that pairs a skill's name with its id, both as nullable strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class skillDetails(
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("id")
    val id:String?=null
)
