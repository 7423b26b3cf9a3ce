/*
 * Gson model pairing a score with the maximum it is out of; both fields are optional.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class LPScore(
    @SerializedName("outofLPscore")
    val outofLPscore: Int? = null,
    @SerializedName("LPScore")
    val lPScore: Double? = null
)
