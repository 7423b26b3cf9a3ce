/*
 * Describes one file attached to course content, as Gson reads it from JSON.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

/**
 * Size arrives as a string rather than a number; the key "_id" fills id, and "type_name" and
 * "doc_type" fill camelCase names.
 */
data class FilesItem(

    @field:SerializedName("type_name")
    val typeName: String? = null,

    @field:SerializedName("size")
    val size: String? = null,

    @field:SerializedName("doc_type")
    val docType: String? = null,

    @field:SerializedName("path")
    val path: String? = null,

    @field:SerializedName("assignment")
    val assignment: Boolean? = null,

    @field:SerializedName("_id")
    val id: String? = null,

    @field:SerializedName("fileType")
    val fileType: String? = null
)
