package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The data of ProfileModel (viewprofile): the profile document and the learner's name, email and
 * mobile, which ProfileActivity shows.
 */
data class ProfileData(
    @SerializedName("profileObject")
    val profileObject: ProfileObject? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null
)
