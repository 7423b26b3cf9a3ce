/*
 * Holds a single username, serialized under the key username.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class DataForgetPass(
    @SerializedName("username")
    val username: String? = null
)
