/*
 * Models a dashboard response as a data payload alongside a success flag and message.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null when absent.
 */
data class DashboardModel1(
    @SerializedName("data")
    val `data`: DashBoardDataa? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
