/*
 * Holds one topic's progress and score figures read from JSON, with each property bound to its
 * exact JSON key by @SerializedName.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only topicId is numeric, so callers must parse the times, spend, completion and score values
 * from text. Every parameter defaults to null, which gives the class a no-argument constructor, so
 * any key missing from the JSON leaves its property null.
 */
data class topicDetails
(


    @SerializedName("topicId"                   ) val topicId                   : Int?     = null,
    @SerializedName("topicName"                 ) val topicName                 : String?  = null,
    @SerializedName("estimatedTimeMins"         ) val estimatedTimeMins         : String?  = null,
    @SerializedName("sesstionTimeMins"          ) val sesstionTimeMins          : String?  = null,
    @SerializedName("topicSpendVal"             ) val topicSpendVal             : String?  = null,
    @SerializedName("topicCompletedVal"         ) val topicCompletedVal         : String?  = null,
    @SerializedName("topicScore"                ) val topicScore                : String?  = null,
    @SerializedName("topicScoreInPercentage"    ) val topicScoreInPercentage    : String?= null
)
