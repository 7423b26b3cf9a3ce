/*
 * Holds a success flag and message; it has no SerializedName, so under Gson's default naming the
 * JSON keys match the property names.
 */
package com.valrolor.collegeconnect.remote.model

class PassExpiryModel (
    val success: Boolean?,
    val message: String?
)
