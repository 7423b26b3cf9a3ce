/*
 * Maps one JSON object into a course id, topic count, child item list, url and module and topic
 * indices, each filled by Gson from the key named in its SerializedName annotation.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

data class PlayerModuleAndTopic(

    @field:SerializedName("course_id")
    val courseId: String? = null,

    @field:SerializedName("total_topic_len")
    val totalTopicLen: Int? = null,

    @field:SerializedName("childData")
    val childData: List<ChildDataItem?>? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("moduleIndex")
    val moduleIndex: String? = null,

    @field:SerializedName("topicIndex")
    val topicIndex: String? = null

)
