/*
 * Gson model for one language entry, holding its code, display name, id and active flag.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class LanguageDataItem(
    @SerializedName("languagecode")
    val languagecode: String? = null,
    @SerializedName("is_active")
    val isActive: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("languagename")
    val languagename: String? = null
)
