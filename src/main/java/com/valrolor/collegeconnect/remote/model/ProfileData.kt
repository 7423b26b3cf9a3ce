package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The data of ProfileModel (viewprofile). No screen in the tree reads it yet; it holds the
 * profile document.
 */
data class ProfileData(
    @SerializedName("profileObject")
    val profileObject: ProfileObject? = null
)
