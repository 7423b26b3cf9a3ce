/*
 * Describes one member entry read from JSON, with identity, contact and image fields kept as
 * nullable strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The is_active key maps to isActive and is held as a String, not a Boolean; Serializable permits
 * Java serialization.
 */
data class GroupDetailsItem(
    @SerializedName("image") val image: String? = null,
    @SerializedName("is_active") val isActive: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("username") val username: String? = null
): Serializable
