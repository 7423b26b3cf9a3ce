package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The threads of one discussion-forum module.
 */
data class DFThreadData(
    @SerializedName("topics")
    val topics: List<TopicsItem?>? = null
)
