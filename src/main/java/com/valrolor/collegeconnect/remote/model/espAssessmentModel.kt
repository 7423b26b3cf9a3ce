/*
 * Wraps the assessment response: a data record, a success flag and a message, each null when its
 * key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

class espAssessmentModel(

    @SerializedName("data")
    val data: espAssessData? = null,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,

    )
