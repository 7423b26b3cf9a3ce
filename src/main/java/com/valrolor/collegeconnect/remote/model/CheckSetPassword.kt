/*
 * Payload of a set-password check: the user's email and user_id, both nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CheckSetPassword (

    @SerializedName("email") val email :String?=null,
    @SerializedName("user_id") val user_id :String?=null
)
