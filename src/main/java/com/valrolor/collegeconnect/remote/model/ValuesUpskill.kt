/*
 * Gson model for a question record with the same keys as Values, kept as a separate type; missing
 * keys stay null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class ValuesUpskill(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("isActive")
    var isActive: Boolean? = null,

    @SerializedName("answerType")
    var answerType: String? = null
)
