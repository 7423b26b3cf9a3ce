/*
 * Outer JSON object holding a success flag, a message and the report data, all nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A null success means the key was absent from the JSON.
 */
data class CourseWiseReportModel(@SerializedName("data")
                                 val data: CourseWiseReportData? = null,
                                 @SerializedName("success")
                                 val success: Boolean? = null,
                                 @SerializedName("message")
                                 val message: String? = null)
