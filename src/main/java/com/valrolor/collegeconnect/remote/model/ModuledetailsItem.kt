/*
 * Maps one module-detail JSON object through Gson, with each field nullable so that missing keys
 * leave null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets instances pass through Java serialization, which fails unless the Resourse
 * value is serializable too.
 */
data class ModuledetailsItem(
    @SerializedName("topicname")
    val topicname: String? = null,
    @SerializedName("resourse")
    val resourse: Resourse? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("parent")
    val parent: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("topicstatus")
    val topicstatus: String? = null
):Serializable
