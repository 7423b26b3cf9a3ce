/*
 * Response envelope pairing one AssessmentData under "data" with a "success" flag.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AssessmentOneC(
    @SerializedName("data") val data: AssessmentData? = null,
    @SerializedName("success") val success: Boolean? = null
)
