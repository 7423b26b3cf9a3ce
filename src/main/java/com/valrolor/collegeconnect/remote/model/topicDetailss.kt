/*
 * Maps the same four keys as topicDetailsList (topicname, score, maxscore, percentage) into a
 * separate type.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so numbers arrive as text.
 */
data class topicDetailss
(


    @SerializedName("topicname"             ) val topicname             : String? = null,
    @SerializedName("score"                 ) val score                 : String? = null,
    @SerializedName("maxscore"              ) val maxscore              : String? = null,
    @SerializedName("percentage"            ) val percentage            : String?= null

)
