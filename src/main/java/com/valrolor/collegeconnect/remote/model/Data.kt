/*
 * Holds one response payload that Gson fills from JSON keys such as user_id and org_dtl. It
 * carries the user's identity, account flags, tokens and organization details. Profile,
 * organization and batch entries are parsed into their own model types.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call.
 * Keys missing from the JSON then keep these defaults: null for most fields, false for
 * isPasswordChanged and true for integratedBanner. Some property names differ from their keys; for
 * example, organizationType is read from orgType.
 */
data class Data(
    @SerializedName("nodebb_response")
    val nodebbResponse: NodebbResponse? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("is_thread_config")
    val isThreadConfig: Boolean? = null,
    @SerializedName("is_comment_config")
    val isCommentConfig: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("is_forum_config")
    val isForumConfig: Boolean? = null,
    @SerializedName("is_profile_updated")
    val isProfileUpdated: Boolean? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("sasToken")
    val sasToken: String? = null,
    @SerializedName("is_admin")
    val isAdmin: Boolean? = null,
    @SerializedName("profile_img")
    val profileImg: String? = null,
    @SerializedName("is_blocked")
    val isBlocked: Boolean? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("group_id")
    val groupId: String? =null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("created_on")
    val createdOn: String? = null,
    @SerializedName("orgType")
    val  organizationType: String? = null,
    @SerializedName("is_password_updated")
    val isPasswordChanged: Boolean = false,
    @SerializedName("profileObject")
    val profileObject: ProfileLoginObject? = null,
    @SerializedName("org_dtl")
    val orgObject: OrgObject? = null,
    @SerializedName("integratedBanner")
    val integratedBanner: Boolean? = true,
    @SerializedName("batchDetails")
    val batchDetails: List<batchDetails>? = null
)
