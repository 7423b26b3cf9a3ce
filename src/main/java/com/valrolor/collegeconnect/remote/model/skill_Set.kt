/*
 * Gson target for up to three skill entries under the fixed keys skills1 to skills3, each of which
 * may be null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class skill_Set(
    @SerializedName("skills1")
    val skills1 : String?=null,
    @SerializedName("skills2")
    val skills2 : String?=null,
    @SerializedName("skills3")
    val skills3 : String?=null
)
