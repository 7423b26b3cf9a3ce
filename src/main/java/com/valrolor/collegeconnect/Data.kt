/*
 * Groups a report's three chart sections; the JSON key "bar_chart" fills barchart, and any section
 * missing from the JSON stays null.
 */
package com.valrolor.collegeconnect

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("table_chart") val table_chart: List<Tablechart>? = null,
        @SerializedName("bar_chart") val barchart: List<Barchart>? = null,
        @SerializedName("doughnut_chart") val doughnut_chart: Doughnutchart? = null
)
