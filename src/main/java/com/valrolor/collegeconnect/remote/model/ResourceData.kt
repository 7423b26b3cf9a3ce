/*
 * Gson-mapped model of one course resource record read from JSON. Each property is bound by
 * @SerializedName to its JSON key, so Kotlin names can differ from the wire names: created_on
 * becomes createdOn, __v becomes V and _id becomes id. Every field is nullable with a null
 * default, so a key missing from the JSON leaves that property null instead of failing.
 * Serializable lets the object go through Java serialization.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * part is typed Any?, so Gson fills it with whatever JSON shape arrives (a map, list, string,
 * boolean or a number read as Double), and callers must check its runtime type before use.
 */
data class ResourceData(

    @SerializedName("coursename"      ) val coursename      : String?              = null,
    @SerializedName("totalResourseCount")val totalResourseCount: Int?             = null,
    @SerializedName("part"            ) val part            : Any?                 = null,
    @SerializedName("coursefile"      ) val coursefile      : String?              = null,
    @SerializedName("createdby_name"  ) val createdbyName   : String?              = null,
    @SerializedName("createdby_id"    ) val createdbyId     : String?              = null,
    @SerializedName("toc"             ) val toc             : String?              = null,
    @SerializedName("coursetime"      ) val coursetime      : String?              = null,
    @SerializedName("coursetype"      ) val coursetype      : String?              = null,
    @SerializedName("createdby_role"  ) val createdbyRole   : String?              = null,
    @SerializedName("created_on"      ) val createdOn       : String?              = null,
    @SerializedName("__v"             ) val V               : Int?                 = null,
    @SerializedName("_id"             ) val id              : String?              = null,
    @SerializedName("courseid"        ) val courseid        : String?              = null,
    @SerializedName("coursestatus"    ) val coursestatus    : String?              = null,
    @SerializedName("coursedetails"   ) val coursedetails   : List<CourseDetails>? = null
) :Serializable
