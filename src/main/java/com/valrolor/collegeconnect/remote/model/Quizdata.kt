/*
 * Maps one quiz entry from JSON by its SerializedName keys; activity_details holds a nested object
 * of that type, and missing keys stay null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Quizdata (
    @SerializedName("id"               ) val id               : String? = null,
    @SerializedName("activity_details" ) val activity_details : activity_details? = null,
    @SerializedName("status"           ) val status           : String? = null,
    @SerializedName("email"            ) val email            : String? = null
)
