/*
 * Gson-mapped language entry that keeps the JSON "_id" and "id" keys as two separate fields beside
 * the name.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class languagesKnown (
                    @SerializedName("_id") val _id : String ?=null,
                    @SerializedName("name") val name : String ?=null,
                    @SerializedName("id") val id : String ?=null
)
