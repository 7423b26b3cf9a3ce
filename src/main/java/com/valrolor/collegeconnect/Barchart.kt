/*
 * Holds one bar-chart entry from a JSON quiz report, read by Gson through the SerializedName keys;
 * every field is a nullable String left null when its key is absent.
 */
package com.valrolor.collegeconnect

import com.google.gson.annotations.SerializedName

data class Barchart(
        @SerializedName("start_date") val start_date: String? = null,
        @SerializedName("color") val color: String? = null,
        @SerializedName("user") val user: String? = null,
        @SerializedName("quiz_name") val quiz_name: String? = null,
        @SerializedName("batch_id") val batch_id: String? = null,
        @SerializedName("score_earned") val score_earned: String? = null,
        @SerializedName("points_earned") val points_earned: String? = null
)
