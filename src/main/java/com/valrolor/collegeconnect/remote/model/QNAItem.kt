/*
 * Gson mapping for one question entry, tying a question to its module, topic and asking user.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave their property null, and the "_id" key fills id.
 */
data class QNAItem(
	@SerializedName("module_id")
	val moduleId: String? = null,
	@SerializedName("question")
	val question: Question? = null,
	@SerializedName("user_id")
	val userId: String? = null,
	@SerializedName("user_name")
	val userName: String? = null,
	@SerializedName("module")
	val module: String? = null,
	@SerializedName("topic")
	val topic: String? = null,
	@SerializedName("_id")
	val id: String? = null
)
