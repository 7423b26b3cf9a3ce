/*
 * Holds one course record decoded from JSON by Gson, with each property bound to its JSON key
 * through @field:SerializedName so the annotation sits on the backing field that Gson reads. The
 * record mixes snake_case and camelCase keys; course_status and courseStatus are distinct keys
 * that fill courseStatus and courseStatuss separately. Implementing Serializable lets the whole
 * object be passed through Java serialization.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * build through. That keeps allowUser true and integratedCourseShown false when their keys are
 * absent, while an explicit JSON null still overwrites them. integratedMessage accepts either
 * IntegratedMessage or integratedMessage as its key. Percentages and scores arrive as strings,
 * while week and day counts are parsed as Int, so a non-numeric value there makes Gson throw
 * instead of storing text.
 */
data class CourseDetailsItemm(

    @field:SerializedName("course_id")
    var courseId : String? = null,

    @field:SerializedName("module_id")
    var moduleId : String?=null,


    @field:SerializedName("course_name")
    val courseName: String?=null,

    @field:SerializedName("course_description")
    val courseDescription: String?=null,

    @field:SerializedName("total_duration")
    val totalDuration: String?=null,

    @field:SerializedName("course_status")
    val courseStatus: String?=null,

    @field:SerializedName("course_img_url")
    val courseImgUrl: String?=null,

    @field:SerializedName("batch_start_date")
    val batchStartDate: String?=null,

    @field:SerializedName("batch_end_date")
    val batchEndDate: String?=null,

    @field:SerializedName("course_type")
    val courseType: String?=null,

    @field:SerializedName("batch_name")
    val batchName: String?=null,

    @field:SerializedName("batch_id")
    val batchId: String?=null,

    @field:SerializedName("course_percentage")
    val course_percentage: String?=null,

    @field:SerializedName("current_week_count")
    val current_week_count: Int?=null,

    @field:SerializedName("actual_total_week")
    val actual_total_week: Int?=null,

    @field:SerializedName("courseMetaData")
    val courseMetaData: CourseMetaData? =null,

    @field:SerializedName("allowUser")
    var allowUser : Boolean?= true,

    @field:SerializedName("integratedCourseShown")
    var integratedCourseShown : Boolean?= false,

    @field:SerializedName("courseStatus")
    var courseStatuss : String?= null,

    @field:SerializedName("programId")
    var programId : String?= null,

    @field:SerializedName("IntegratedStatus")
    var IntegratedStatus:String?=null,

    @field:SerializedName("IntegratedMessage", alternate = ["integratedMessage"])
    var integratedMessage:String?=null,

    @field:SerializedName("courseStartDate")
    var courseStartDate:String?=null,

    @field:SerializedName("courseEndDate")
    var courseEndDate:String?=null,

    @field:SerializedName("semester")
    var semester:String?=null,

    @field:SerializedName("activityNotification")
    val activityNotification:Int?=null,

    @field:SerializedName("liveClassNotification")
    val liveClassNotification:Int?=null,

    @field:SerializedName("GTUMessage")
    val gtuMessage:String?=null,

    @field:SerializedName("batchType")
    val batchType:String?=null,

    @field:SerializedName("current_days_count")
    val current_days_count: Int?=null,

    @field:SerializedName("actual_total_days")
    val actual_total_days: Int?=null,

    @field:SerializedName("finalScore")
    val finalScore:String?=null,

    @field:SerializedName("totalScore")
    val totalScore:String?=null,

    ): Serializable
