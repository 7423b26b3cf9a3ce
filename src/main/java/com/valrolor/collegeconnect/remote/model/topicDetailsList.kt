/*
 * Carries one topic's name, score, maximum score and percentage, bound to lowercase JSON keys such
 * as "topicname".
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All four values are nullable Strings, and a missing key leaves null.
 */
data class topicDetailsList(

    @SerializedName("topicname"             ) val topicname             : String? = null,
    @SerializedName("score"                 ) val score                 : String? = null,
    @SerializedName("maxscore"              ) val maxscore              : String? = null,
    @SerializedName("percentage"            ) val percentage            : String?= null

)
