/*
 * Pairs a count with a list of response items; both default to null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class QNAForumData(
    @SerializedName("count") val count: Count? = null,
    @SerializedName("responseData") val responseData: List<ResponseDataItem>? = null
)
