/*
 * Envelope for the activity center response: one ActivityCenterData under data plus success and
 * message, all null when missing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class ActivityCenterModel(

    @SerializedName("data"    ) val data    : ActivityCenterData?      = null,
    @SerializedName("success" ) val success : Boolean?           = null,
    @SerializedName("message" ) val message : String?            = null
)
