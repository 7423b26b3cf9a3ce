/*
 * Holds one course-player position decoded from JSON through Gson's field names: the course, week,
 * module, submodule and topic indices, plus the last module, topic and log entry. It is
 * Serializable so an instance can travel in an Intent or Bundle.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys missing from
 * the JSON then keep these defaults, so checkLevel stays false.
 */
data class PlayerModuleAndTopic(

	@SerializedName("course_id")
	val courseId: String? = null,

	@SerializedName("week")
	val weekIndex: Int? = null,

	@SerializedName("checkLevel")
	val checkLevel: Boolean? = false,

	@SerializedName("total_topic_len")
	val totalTopicLen: Int? = null,

	@SerializedName("lastModule")
	val lastModule: String? = null,

	@SerializedName("lastLogIndex")
	val lastLogIndex: String? = null,

	@SerializedName("module")
	val module: String? = null,

	@SerializedName("moduleIndex")
	val moduleIndex: String? = null,

	@SerializedName("childData")
	val childData: List<ChildDataItem>? = null,

	@SerializedName("lastTopic")
	val lastTopic: String? = null,

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("topicIndex")
	val topicIndex: String? = null,

	@SerializedName("subModuleIndex")
	val subModuleIndex: String? = null
): Serializable
