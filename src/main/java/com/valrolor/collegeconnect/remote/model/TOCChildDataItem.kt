/*
 * Gson-mapped node of a table-of-contents tree, where childData nests further items of this same
 * type to any depth.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only status is a var, so it can be changed in place after parsing.
 */
data class TOCChildDataItem (

    @field:SerializedName("week")
    val week: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("module_name")
    val moduleName: String? = null,

    @field:SerializedName("module")
    val module: String? = null,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("childData")
    val childData: List<TOCChildDataItem>? = null
)
