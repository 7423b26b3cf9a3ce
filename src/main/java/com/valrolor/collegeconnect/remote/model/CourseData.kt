/*
 * Holds one course record as parsed by Gson, with each JSON key mapped to a property through its
 * SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * response leaves its property null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also writes the nested AuthorDetailsItem and CourseMetaData
 * values, so they must be Serializable at runtime. Gson fills courseLanguage, typed Any, with
 * whatever JSON shape arrives.
 */
data class CourseData(

        @SerializedName("course_id")
        val courseId: String? = null,

        @SerializedName("author_details")
        val authorDetails: List<AuthorDetailsItem?>? = null,

        @SerializedName("course_language")
        val courseLanguage: Any? = null,

        @SerializedName("course_name")
        val courseName: String? = null,

        @SerializedName("course_long_description")
        val courseLongDescription: String? = null,

        @SerializedName("credits")
        val credits: Int? = null,

        @SerializedName("_id")
        val id: String? = null,

        @SerializedName("created_by")
        val createdBy: String? = null,

        @SerializedName("course_description")
        val courseDescription: String? = null,

        @SerializedName("course_img_url")
        val courseImgUrl: String? = null,

        @SerializedName("course_mode")
        val courseMode: String? = null,

        @SerializedName("courseMetaData")
        val courseMetaData: CourseMetaData? = null,

        @SerializedName("course_type")
        val contentCourseType: String? = null

):Serializable
