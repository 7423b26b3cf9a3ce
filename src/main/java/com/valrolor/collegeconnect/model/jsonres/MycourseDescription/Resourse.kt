/*
 * Maps one JSON object tying a list of files to a module, topic and user, with a type and counts,
 * read by Gson through each SerializedName key.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

/**
 * Only files is a var, so it alone can be reassigned after parsing; a missing key leaves any field
 * null.
 */
data class Resourse(
    @SerializedName("files") var files: List<FilesItem>? = null,
    @SerializedName("type_name") val typeName: String? = null,
    @SerializedName("module_id") val moduleId: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("topic_id") val topicId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("assignment_count") val assignmentCount: Int? = null
)
