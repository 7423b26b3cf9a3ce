/*
 * Gson maps a JSON course record, including batch, publishing and timing fields, onto this
 * immutable data class. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves its property null rather than failing. Because all constructor parameters have
 * defaults, Kotlin generates a no-argument constructor, so Gson can fill the object through it.
 * Properties typed Any? take whatever Gson builds for that JSON value: for example, a number
 * becomes a Double and an object becomes a map.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CourseDetailsSearchItem(
    @SerializedName("learner_count") val learnerCount: Any? = null,
    @SerializedName("short_description") val shortDescription: String? = null,
    @SerializedName("course_long_description") val courseLongDescription: String? = null,
    @SerializedName("course_end_datetime") val courseEndDatetime: Any? = null,
    @SerializedName("is_published") val isPublished: Boolean? = null,
    @SerializedName("published_on_date") val publishedOnDate: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("course_content_details") val courseContentDetails: List<Any?>? = null,
    @SerializedName("course_mode") val courseMode: String? = null,
    @SerializedName("self_paced") val selfPaced: Any? = null,
    @SerializedName("course_type") val courseType: String? = null,
    @SerializedName("course_language") val courseLanguage: Any? = null,
    @SerializedName("batchCourse") val batchCourse: Boolean? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("course_id") val courseId: String? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("course_name") val courseName: String? = null,
    @SerializedName("published_on") val publishedOn: String? = null,
    @SerializedName("course_status") val courseStatus: String? = null,
    @SerializedName("course_start_datetime") val courseStartDatetime: Any? = null,
    @SerializedName("batch_start_date") val batchStartDate: String? = null,
    @SerializedName("batch_name") val batchName: String? = null,
    @SerializedName("total_duration") val totalDuration: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("batch_end_date") val batchEndDate: String? = null,
    @SerializedName("course_description") val courseDescription: String? = null,
    @SerializedName("course_img_url") val courseImgUrl: String? = null
)
