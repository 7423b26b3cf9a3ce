/*
 * Holds one Gson-bound flag, skillExchangeBanner, which is true when constructed without
 * arguments.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class UserDetails(
    @SerializedName("skillExchangeBanner") val skillExchangeBanner: Boolean = true,
)
