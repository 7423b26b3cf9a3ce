/*
 * Gson binds a user JSON object onto these nullable fields, so any absent key leaves null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class User (

    @SerializedName("uid") val uid: Int? = null,
    @SerializedName("postcount") val postcount: Int? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("fullname") val fullname: String? = null,
    @SerializedName("userslug") val userslug: String? = null,
    @SerializedName("picture") val picture: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("username") val username: String? = null
)
