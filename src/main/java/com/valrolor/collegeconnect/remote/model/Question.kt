/*
 * Maps one question-and-answer JSON record through Gson; every property is nullable with a null
 * default, so keys missing from the payload stay null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Dates and times are kept as raw strings and are not parsed here; queId is the only numeric field
 * and the only one renamed from its JSON key.
 */
data class Question(
    @SerializedName("que")
    val que: String? = null,
    @SerializedName("latestDate")
    val latestDate: String? = null,
    @SerializedName("ansDate")
    val ansDate: String? = null,
    @SerializedName("askTime")
    val askTime: String? = null,
    @SerializedName("replyDate")
    val replyDate: String? = null,
    @SerializedName("ans")
    val ans: String? = null,
    @SerializedName("replyId")
    val replyId: String? = null,
    @SerializedName("queDate")
    val queDate: String? = null,
    @SerializedName("que_id")
    val queId: Int? = null,
    @SerializedName("askDate")
    val askDate: String? = null,
    @SerializedName("replyBy")
    val replyBy: String? = null,
    @SerializedName("ansTime")
    val ansTime: String? = null
)
