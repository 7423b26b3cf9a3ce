/*
 * Describes one course module as parsed from JSON by Gson, with all fields optional.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The key for modulecount is "Modulecount", with a capital M. Here id is an Int, while CourseData
 * keeps its id as a String.
 */
data class CourseDetails(

        @SerializedName("moduledetails")
        val moduledetails: List<ModuledetailsItem?>? = null,

        @SerializedName("modulename")
        val modulename: String? = null,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("modulestatus")
        val modulestatus: String? = null,

        @SerializedName("Modulecount")
        val modulecount: Int? = null
):Serializable
