/*
 * Holds one topic within a module as Gson decodes it, with its resource under the JSON key
 * "resourse".
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

/**
 * Here id is a Long, while CoursedetailsItem keeps its id as a String; parent and link are plain
 * strings.
 */
data class ModuledetailsItem(

    @field:SerializedName("topicname")
    val topicname: String? = null,

    @field:SerializedName("resourse")
    val resourse: Resourse? = null,

    @field:SerializedName("id")
    val id: Long? = null,

    @field:SerializedName("parent")
    val parent: String? = null,

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("topicstatus")
    val topicstatus: String? = null
)
