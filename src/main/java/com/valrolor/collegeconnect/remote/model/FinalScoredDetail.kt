/*
 * Gson fills a list of DetailScore entries and a totals object, each null when absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FinalScoredDetail(
    @SerializedName("details")
    val details:List<DetailScore>? = null,
    @SerializedName("total")
    val total:totals? = null,
)
