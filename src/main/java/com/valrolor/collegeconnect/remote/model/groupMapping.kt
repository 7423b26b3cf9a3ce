/*
 * Gson-mapped group record in which admin and group_id each hold a JSON array of strings, while
 * group_name is one string.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class groupMapping (

    @SerializedName("admin") val admin : List<String> ?=null,
    @SerializedName("group_id") val group_id : List<String> ?=null,
    @SerializedName("group_name") val group_name : String ?=null
)
