/*
 * Maps one JSON module entry through Gson; every field is nullable and stays null when its key is
 * absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Module(
    @SerializedName("week")
    val week: Int? = null,
    @SerializedName("topic")
    val topic: Topic? = null,
    @SerializedName("module_name")
    val moduleName: String? = null,
    @SerializedName("status")
    val status: String? = null
)
