/*
 * Gson-mapped postal address whose eight text fields map to JSON keys of the same name.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All parts, pincode included, are nullable Strings that default to null when a key is absent.
 */
data class presentAddress(
    @SerializedName("houseNo")
    val houseNo: String? = null,
    @SerializedName("buildingName")
    val buildingName: String? = null,
    @SerializedName("line1")
    val line1: String? = null,
    @SerializedName("line2")
    val line2: String? = null,
    @SerializedName("pincode")
    val pincode: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("country")
    val country: String? = null
)
