/*
 * Same key and value string shape, bound by Gson; missing entries remain null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Totall (
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
)
