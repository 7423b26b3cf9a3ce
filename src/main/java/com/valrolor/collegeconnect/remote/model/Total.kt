/*
 * Gson maps JSON key and value strings here; absent ones stay null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Total (
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
)
