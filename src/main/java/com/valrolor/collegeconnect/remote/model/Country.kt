/*
 * Holds a Gson-decoded name and id, each left null when the JSON lacks its key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: String? = null
)
