package com.valrolor.collegeconnect.models

import com.google.gson.annotations.SerializedName
import com.valrolor.collegeconnect.remote.model.ProfileCertification

/**
 * The certification list handed to the certification update: CertificationsResponse(
 * certificationList, message).
 */
data class CertificationsResponse(
    @SerializedName("certificationList")
    val certificationList: List<ProfileCertification>? = null,
    @SerializedName("message")
    val message: String? = null
)
