/*
 * Holds total and completed counts from JSON, in the same shape as the other count classes.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CourseWiseTopic(@SerializedName("totalCount")
                           val totalCount: Int? = null,
                           @SerializedName("completedCount")
                           val completedCount: Int? = null)
