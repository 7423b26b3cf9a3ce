/*
 * Gson model for a week report holding total hours and start date as strings, and a nullable list
 * whose entries may also be null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class WeekWiseReportData(

	@field:SerializedName("totalhoursSpend")
	val totalhoursSpend: String? = null,

	@field:SerializedName("startDate")
	val startDate: String? = null,

	@field:SerializedName("chartdata")
	val chartdata: List<ChartdataItem?>? = null
)
