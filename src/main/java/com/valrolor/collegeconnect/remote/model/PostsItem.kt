/*
 * Maps one forum post from JSON through Gson names, covering its ids, content, timestamps, author
 * and bookmark state.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only bookmarked and bookmarks are var, so a caller can flip the bookmark and change its count on
 * the parsed object. pid and toPid default to 0 rather than null, and members stays untyped.
 */
data class PostsItem(
	@SerializedName("bookmarked")
	var bookmarked: Boolean? = null,

	@SerializedName("pidArrayValue")
	val pidArrayValue: String? = null,

	@SerializedName("pid")
	val pid: Int? = 0,

	@SerializedName("timestampISO")
	val timestampISO: String? = null,

	@SerializedName("_key")
	val key: String? = null,

	@SerializedName("content")
	val content: String? = null,

	@SerializedName("tid")
	val tid: String? = null,

	@SerializedName("bookmarks")
	var bookmarks: Int? = null,

	@SerializedName("uid")
	val uid: Int? = null,

	@SerializedName("deleted")
	val deleted: Int? = null,

	@SerializedName("members")
	val members: List<Any>? = null,

	@SerializedName("__v")
	val V: Int? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("user")
	val user: DFTopicUser? = null,

	@SerializedName("timestamp")
	val timestamp: Long? = null,

	@SerializedName("toPid")
	val toPid: Int? = 0
)
