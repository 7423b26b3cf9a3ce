/*
 * Groups a list of chart items with start and end dates read from JSON.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The list itself and any item in it may be null, and the dates stay unparsed strings.
 */
data class CourseWiseReportData(@SerializedName("chartData")
                                val chartData: List<CourseWiseChartDataItem?>? = null,
                                @SerializedName("endDate")
                                val endDate: String? = null,
                                @SerializedName("startDate")
                                val startDate: String? = null)
