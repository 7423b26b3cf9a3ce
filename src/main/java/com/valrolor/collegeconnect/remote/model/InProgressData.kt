package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The home list reads both lists with !!, so a reply should carry both, even empty.
 */
data class InProgressData(
    @SerializedName("recentInProgressModules")
    val recentInProgressModules: List<RecentInProgressModulesItem>? = null,
    @SerializedName("completedTopics")
    val completedTopics: List<CompletedTopicsItem>? = null
)
