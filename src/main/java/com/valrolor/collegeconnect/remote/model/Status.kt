/*
 * Holds a status value alongside its list of enum strings, and is Serializable so it can be passed
 * by Java serialization.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Status(
    @SerializedName("enums")
    val enums: List<String>? = null,
    @SerializedName("value")
    val value: String? = null
) : Serializable
