/*
 * Pairs a week label with its score, both kept as text from JSON.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Either field is null when its key is absent.
 */
data class weekWiseScore(
    @SerializedName("week"                  ) val week                  : String? = null,
    @SerializedName("score"                 ) val score                 : String? = null
)
