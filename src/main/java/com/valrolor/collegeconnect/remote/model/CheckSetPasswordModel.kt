/*
 * Response wrapper for the set-password check: a success flag, an optional CheckSetPassword
 * payload and a message.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CheckSetPasswordModel (

    @SerializedName("success") val success:Boolean?=null,
    @SerializedName("data") val data: CheckSetPassword?=null,
    @SerializedName("message") val message :String?=null

)
