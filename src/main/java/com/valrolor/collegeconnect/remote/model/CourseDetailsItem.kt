/*
 * Holds one course record read from JSON with Gson, each property bound to its JSON key through
 * SerializedName and all of them optional. The record converts itself into CourseDetailsItemm by a
 * JSON round trip. First it clears any week or day count that is not a whole number, so only
 * integer text reaches the other model.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so a key missing from the JSON keeps its default, which is true
 * for allowUser and integratedCourseShown and null for the rest. An explicit JSON null overrides
 * either default. Fields typed Any? take whatever JSON shape arrives, so Gson's default policy
 * reads a number there as a Double. The keys "course_status" and "courseStatus" fill courseStatus
 * and courseStatuss separately.
 */
data class CourseDetailsItem(

    @SerializedName("course_id")
    var courseId: String? = null,

    @SerializedName("module_id")
    var moduleId: String? = null,

    @SerializedName("course_name")
    val courseName: String? = null,

    @SerializedName("course_description")
    val courseDescription: String? = null,

    @SerializedName("total_duration")
    val totalDuration: String? = null,

    @SerializedName("course_status")
    val courseStatus: String? = null,

    @SerializedName("course_img_url")
    val courseImgUrl: String? = null,

    @SerializedName("batch_start_date")
    val batchStartDate: String? = null,

    @SerializedName("batch_end_date")
    val batchEndDate: String? = null,

    @SerializedName("learner_count")
    val learnerCount: Any? = null,

    @SerializedName("short_description")
    val shortDescription: String? = null,

    @SerializedName("course_long_description")
    val courseLongDescription: String? = null,

    @SerializedName("course_end_datetime")
    val courseEndDatetime: String? = null,

    @SerializedName("is_published")
    val isPublished: Boolean? = null,

    @SerializedName("published_on_date")
    val publishedOnDate: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("course_content_details")
    val courseContentDetails: List<Any?>? = null,

    @SerializedName("course_mode")
    val courseMode: String? = null,

    @SerializedName("self_paced")
    val selfPaced: Any? = null,

    @SerializedName("course_type")
    val courseType: String? = null,

    @SerializedName("course_language")
    val courseLanguage: Any? = null,

    @SerializedName("batchCourse")
    val batchCourse: Boolean? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("is_active")
    val isActive: Boolean? = null,

    @SerializedName("published_on")
    val publishedOn: String? = null,

    @SerializedName("course_start_datetime")
    val courseStartDatetime: String? = null,

    @SerializedName("batch_name")
    val batchName: String? = null,

    @SerializedName("batch_id")
    val batchId: String? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("self_paced_learning_progression")
    val learning_progression: String?=null,

    @SerializedName("course_percentage")
    val course_percentage: String?=null,

    @SerializedName("current_week_count")
    val current_week_count: String?=null,

    @SerializedName("actual_total_week")
    val actual_total_week: String?=null,

    @SerializedName("courseMetaData")
    val courseMetaData: CourseMetaData? = null,


    @SerializedName("allowUser")
    var allowUser: Boolean? = true,

    @SerializedName("integratedCourseShown")
    var integratedCourseShown: Boolean? = true,

    @SerializedName("courseStatus")
    var courseStatuss: String? = null,
    @SerializedName("programId")
    var programId: String? = null,

    @SerializedName("IntegratedStatus")
    var IntegratedStatus:String? = null,

    @SerializedName("integratedMessage")
    var integratedMessage:String? = null,

    @SerializedName("courseStartDate")
    var courseStartDate:String? = null,
    @SerializedName("courseEndDate")
    var courseEndDate:String? = null,

    @SerializedName("semester")
    var semester:String? = null,


    @SerializedName("activityNotification")
    val activityNotification: Int?= null,

    @SerializedName("liveClassNotification")
    val liveClassNotification: Int? = null,

    @SerializedName("GTUMessage")
    val gtuMessage: String? = null,

    @SerializedName("batchType")
    val batchType: String? = null,

    @SerializedName("current_days_count")
    val current_days_count: String?=null,

    @SerializedName("actual_total_days")
    val actual_total_days: String?=null
) : Serializable {

    /** The same course as CourseDetailsItemm, the model the course screens read under "course". */
    fun toCourseDetailsItemm(): CourseDetailsItemm =
        Gson().run {
            // The copy changes only the four count fields and leaves this instance untouched. For
            // example, current_week_count "4" stays "4", while "4.5", "" or "N/A" becomes null.
            val counts = this@CourseDetailsItem.copy(
                current_week_count = current_week_count.wholeOrNull(),
                actual_total_week = actual_total_week.wholeOrNull(),
                current_days_count = current_days_count.wholeOrNull(),
                actual_total_days = actual_total_days.wholeOrNull()
            )
            // Gson leaves null fields out of the JSON it writes. Parsing into CourseDetailsItemm
            // then fills only the fields whose keys match, ignores the keys that model does not
            // declare, and leaves its other fields at their defaults. A new Gson instance is built
            // on every call.
            fromJson(toJson(counts), CourseDetailsItemm::class.java)
        }

    // A value is kept only if toIntOrNull accepts it, meaning an optional sign and digits within
    // Int range. So "12" and "-3" pass, but "12.0", " 12" and "2147483648" become null, and a null
    // receiver stays null.
    private fun String?.wholeOrNull(): String? = this?.takeIf { it.toIntOrNull() != null }
}
