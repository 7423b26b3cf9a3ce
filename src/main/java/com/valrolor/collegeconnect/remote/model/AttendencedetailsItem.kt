/*
 * Holds an attendance row with the same four capitalized JSON keys as Attendencedetails plus
 * EmployeeId; each field is a nullable string that defaults to null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AttendencedetailsItem(
    @SerializedName("EmailId")
    val emailId: String? = null,
    @SerializedName("UserId")
    val userId: String? = null,
    @SerializedName("Learners")
    val learners: String? = null,
    @SerializedName("Attendence")
    val attendence: String? = null,
    @SerializedName("EmployeeId")
    val EmployeeId: String? = null

    )
