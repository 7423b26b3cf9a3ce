/*
 * Holds a course's descriptive data as Gson parses it from JSON, with its authors nested as a list
 * of AuthorDetailsItem objects; each property maps one snake_case or underscore key and stays null
 * when that key is absent.
 */
package com.valrolor.collegeconnect.model.jsonres.MycourseDescription

import com.google.gson.annotations.SerializedName

/**
 * courseLanguage is typed Any?, so Gson keeps whatever JSON shape arrives (a string, number, map
 * or list), and callers must check its type before use.
 */
data class CourseData(
    @SerializedName("course_name")
    val courseName: String? = null,
    @SerializedName("course_description")
    val courseDescription: String? = null,
    @SerializedName("course_long_description")
    val courseLongDescription: String? = null,
    @SerializedName("credits")
    val credits: Int? = null,
    @SerializedName("course_id")
    val courseId: String? = null,
    @SerializedName("author_details")
    val authorDetails: List<AuthorDetailsItem>? = null,
    @SerializedName("course_language")
    val courseLanguage: Any? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("created_by")
    val createdBy: String? = null,
    @SerializedName("course_img_url")
    val courseImgUrl: String? = null,
    @SerializedName("course_mode")
    val courseMode: String? = null
)
