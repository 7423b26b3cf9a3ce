/*
 * Gson maps one topic's timing and score entry from JSON, matching the key sesstionTimeMins
 * exactly as spelled.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * topicSpendVal, topicCompletedVal and topicScore are typed Any?, so Gson builds whatever the JSON
 * holds: a number becomes a Double, a string a String and an object a map.
 */
data class CPTopicDetails(

	@field:SerializedName("topicId")
	val topicId: Int? = null,

	@field:SerializedName("topicName")
	val topicName: String? = null,

	@field:SerializedName("estimatedTimeMins")
	val estimatedTimeMins: Int? = null,

	@field:SerializedName("sesstionTimeMins")
	val sesstionTimeMins: Int? = null,

	@field:SerializedName("topicSpendVal")
	val topicSpendVal: Any? = null,

	@field:SerializedName("topicCompletedVal")
	val topicCompletedVal: Any? = null,

	@field:SerializedName("topicScore")
	val topicScore: Any? = null,

	@field:SerializedName("topicScoreInPercentage")
	val topicScoreInPercentage: Int? = null
)
