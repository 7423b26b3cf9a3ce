/*
 * Describes one certification as Gson maps it from JSON: its issuer, dates, credential, attached
 * media and related cSkills entries. Every value defaults to null, and dates stay plain strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All properties but upSkilCoursetype are var, so callers can edit them after parsing.
 * upSkilCoursetype is read from the JSON key upskilCoursetype.
 */
data class ProfileCertification (
    @SerializedName("cSkills")
    var cSkills: List<cSkills>? = null,

    @SerializedName("certificationName")
    var certificationName: String? = null,

    @SerializedName("issuingOrg")
    var issuingOrg: String? = null,

    @SerializedName("issueDate")
    var issueDate: String? = null,

    @SerializedName("expirationDate")
    var expirationDate: String? = null,

    @SerializedName("credentialId")
    var credentialId: String? = null,

    @SerializedName("credentialUrl")
    var credentialUrl: String? = null,

    @SerializedName("addMedia")
    var addMedia: String? = null,

    @SerializedName("fileType")
    var fileType: String? = null,

    @SerializedName("upskilCoursetype")
    val upSkilCoursetype: String? = null
)
