package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The data of ProfileModel (viewprofile): the profile document, and the learner's name, email,
 * mobile and course counts, which ProfileActivity shows.
 */
data class ProfileData(
    @SerializedName("profileObject")
    val profileObject: ProfileObject? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("enrolledCourses")
    val enrolledCourses: Int? = null,
    @SerializedName("completedCourses")
    val completedCourses: Int? = null
)
