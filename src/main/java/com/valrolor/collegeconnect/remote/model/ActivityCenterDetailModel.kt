/*
 * Wraps a list of ActivityCenterDetailItem rows under data, plus a success flag, total_count and
 * message; each may be null when its key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class ActivityCenterDetailModel(

    @SerializedName("data"       ) val data       : List<ActivityCenterDetailItem>? = null,
    @SerializedName("success"    ) val success    : Boolean? = null,
    @SerializedName("total_count") val totalCount : Int? = null,
    @SerializedName("message"    ) val message    : String? = null
)
