/*
 * Carries total and completed topic counts from JSON as a Serializable value.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TopicCount(
        @SerializedName("total")
        val total: Int? = null,
        @SerializedName("completed")
        val completed: Int? = null
) : Serializable
