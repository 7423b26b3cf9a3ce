/*
 * Gson target for a named section's score, maximum score and percentage, plus its per-topic
 * breakdown.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class section(
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("score")
    val score: String?=null,
    @SerializedName("maxscore")
    val maxscore: String?=null,
    @SerializedName("percentage")
    val percentage: String?=null,
    @SerializedName("topicDetails")
    val topicDetailss: List<topicDetailss>?=null

)
