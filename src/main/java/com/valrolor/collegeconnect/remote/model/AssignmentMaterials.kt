/*
 * Holds one assignment material parsed by Gson, with each property bound to its JSON key by
 * @SerializedName.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AssignmentMaterials(
    @SerializedName("assignment")
    val assignment: Boolean,
    @SerializedName("checked")
    val checked: Boolean,
    @SerializedName("doc_type")
    val docType: String,
    @SerializedName("filename")
    val filename: String,
    @SerializedName("fileType")
    val fileType: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("type_name")
    val type_name: String,
    @SerializedName("_id")
    val _id: String
)
