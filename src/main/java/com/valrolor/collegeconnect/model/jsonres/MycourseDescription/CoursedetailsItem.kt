/*
 * Gson maps one module of a course-details response onto this class, with its topics nested as
 * ModuledetailsItem entries.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "Modulecount" is capitalised, unlike the other keys, and any absent key leaves its
 * field null.
 */
data class CoursedetailsItem(

    @field:SerializedName("moduledetails")
    val moduledetails: List<ModuledetailsItem>? = null,

    @field:SerializedName("modulename")
    val modulename: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("modulestatus")
    val modulestatus: String? = null,

    @field:SerializedName("Modulecount")
    val modulecount: Int? = null
)
