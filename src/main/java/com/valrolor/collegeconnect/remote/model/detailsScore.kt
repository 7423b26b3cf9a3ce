/*
 * Gson maps a note, and maps the capitalised JSON key Weightage onto the lowercase weightage
 * property.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class detailsScore(
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("Weightage")
    val weightage: String? = null
)
