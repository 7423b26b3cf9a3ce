/*
 * Gson-mapped model of a resource entry that groups a list of FilesItem with its module, topic and
 * user ids; every field is nullable and defaults to null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * files is the only var, so it can be reassigned after parsing while the other fields stay fixed.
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

) : Serializable
