/*
 * A Gson-mapped name and id pair; either stays null when its JSON key is missing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: String? = null


)
