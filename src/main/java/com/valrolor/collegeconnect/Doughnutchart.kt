/*
 * Holds the doughnut-chart summary; unlike the other chart models, its counts and percent are
 * typed Int, so Gson parses them as numbers.
 */
package com.valrolor.collegeconnect

import com.google.gson.annotations.SerializedName

data class Doughnutchart(
        @SerializedName("_id") val _id: String? = null,
        @SerializedName("to_score") val to_score: Int? = null,
        @SerializedName("count") val count: Int? = null,
        @SerializedName("color") val color: String? = null,
        @SerializedName("percent") val percent: Int? = null
)
