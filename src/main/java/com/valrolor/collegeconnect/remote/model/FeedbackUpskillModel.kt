/*
 * Wraps a FeedbackUpskillData payload with success and message, all mutable and mapped from
 * annotated JSON keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike FeedbackModel, data defaults to an empty FeedbackUpskillData rather than null.
 */
data class FeedbackUpskillModel(

    @SerializedName("success")
    var success: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: FeedbackUpskillData? = FeedbackUpskillData()
)
