/*
 * Gson fills a success flag, message and DataForgetPass payload, each null when its key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class ForgetPassModel (
    @SerializedName("data")
    val data:DataForgetPass? = null,
    @SerializedName("success")
    val success:Boolean? = null,
    @SerializedName("message")
    val message:String? = null,
)
