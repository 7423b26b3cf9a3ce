/*
 * Pairs one programId with its list of batchIds as read from JSON.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Either field stays null when absent, and an empty JSON array gives an empty list.
 */
data class batchDetails (

    @SerializedName("programId")
    val programId: String? = null,

    @SerializedName("batchIds")
    val batchIds: List<String>? = null


)
