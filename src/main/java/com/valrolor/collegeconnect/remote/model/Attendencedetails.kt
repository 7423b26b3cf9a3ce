/*
 * Holds one learner's attendance details from capitalized JSON keys; each field is a nullable
 * string and stays null when its key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Attendencedetails(
    @SerializedName("EmailId")
    val emailId: String? = null,
    @SerializedName("UserId")
    val userId: String? = null,
    @SerializedName("Learners")
    val learners: String? = null,
    @SerializedName("Attendence")
    val attendence: String? = null,

    )
