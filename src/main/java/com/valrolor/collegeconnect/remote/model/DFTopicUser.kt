/*
 * Gson fills a topic user's profile from JSON: a numeric uid and post count, a string id read from
 * the "_id" key, and display strings; missing keys leave properties null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class DFTopicUser(

	@SerializedName("uid")
	val uid: Int? = null,

	@SerializedName("postcount")
	val postcount: Int? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("fullname")
	val fullname: String? = null,

	@SerializedName("userslug")
	val userslug: String? = null,

	@SerializedName("picture")
	val picture: String? = null,

	@SerializedName("lastonlineISO")
	val lastonlineISO: String? = null,

	@SerializedName("username")
	val username: String? = null
)
