/*
 * Gson target for one topic's name, score, maximum score and percentage, all kept as nullable
 * strings that callers must parse.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class topicDetail(

    @SerializedName("topicname")
    val topicname: String?=null,
    @SerializedName("score")
    val score: String?=null,
    @SerializedName("maxscore")
    val maxscore: String?=null,
    @SerializedName("percentage")
    val percentage: String?=null

    )
