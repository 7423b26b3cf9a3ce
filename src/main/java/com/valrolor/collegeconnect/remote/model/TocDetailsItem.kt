/*
 * Groups child TOC nodes under a week, which is an Int here but a String in TOCChildDataItem.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class TocDetailsItem (

    @field:SerializedName("week")
    val week: Int? = null,

    @field:SerializedName("childData")
    val childData: List<TOCChildDataItem>? = null
)
