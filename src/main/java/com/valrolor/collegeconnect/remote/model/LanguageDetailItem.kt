/*
 * Gson model for a language entry whose name and id may be absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class LanguageDetailItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: String? = null
)
