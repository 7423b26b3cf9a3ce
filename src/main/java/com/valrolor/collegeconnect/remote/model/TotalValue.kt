/*
 * Gson fills this key and value string pair; absent JSON fields stay null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class TotalValue(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
)
