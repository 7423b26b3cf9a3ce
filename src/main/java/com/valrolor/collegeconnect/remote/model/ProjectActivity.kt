/*
 * Holds one project activity as decoded by Gson from a JSON response, with its dates, statuses,
 * marks, group details and attached materials, videos and assessment reports. Every property is
 * nullable and has a default, so Kotlin emits a no-argument constructor, and Gson can use it to
 * keep those defaults for any key missing from the JSON. Because of this, uploadStatus reads as 0
 * when its key is absent, but as null when the JSON sends an explicit null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key independently of the Kotlin name; for example
 * "assessmentreport" fills assesmentReports. Dates stay unparsed strings, and scoreMark is a
 * string while totalMark is an Int. Because evaluationmode is List<Any>, Gson fills it with its
 * generic types: strings, booleans, Double for any number, and maps for nested objects.
 */
data class ProjectActivity(
    @SerializedName("submitted_date") val submittedDate   : String? = null,
    @SerializedName("activityenddate") val activityenddate   : String? = null,
    @SerializedName("flag") val flag   : Boolean? = null,
    @SerializedName("groupDetails") val groupDetails   : List<ProjectGroupDetailsItem>? = null,
    @SerializedName("submit_status") val submitStatus   : String? = null,
    @SerializedName("evaluationmode") val evaluationmode   : List<Any>? = null,
    @SerializedName("instructor_status") val instructorStatus   : String? = null,
    @SerializedName("activityId") val activityId   : String? = null,
    @SerializedName("submitted_on") val submittedOn   : String? = null,
    @SerializedName("batchenddate") val batchenddate   : String? = null,
    @SerializedName("project_id") val projectId   : String? = null,
    @SerializedName("total_mark") val totalMark   : Int? = null,
    @SerializedName("batch_obj_id") val batchObjId   : String? = null,
    @SerializedName("projecttype") val projecttype   : String? = null,
    @SerializedName("topic_id") val topicId   : String? = null,
    @SerializedName("course_id") val courseId   : String? = null,
    @SerializedName("submitted_learner") val submittedLearner   : Boolean? = null,
    @SerializedName("comments") val comments   : String? = null,
    @SerializedName("batchid") val batchid   : String? = null,
    @SerializedName("groupname") val groupname   : String? = null,
    @SerializedName("grade_status") val gradeStatus   : String? = null,
    @SerializedName("module_id") val moduleId   : String? = null,
    @SerializedName("doc_status") val docStatus   : Boolean? = null,
    @SerializedName("submitAction") val submitAction   : String? = null,
    @SerializedName("batchstartdate") val batchstartdate   : String? = null,
    @SerializedName("activityname") val activityname   : String? = null,
    @SerializedName("materialDetails") val materialDetails   : List<ProjectMaterialItem>? = null,
    @SerializedName("videodetails") val videodetails   : List<ProjectVideoItem>? = null,
    @SerializedName("assessmentreport") val assesmentReports   : List<ProjectAssessmentReport>? = null,
    @SerializedName("activitystartdate") val activitystartdate   : String? = null,
    @SerializedName("score_mark") val scoreMark   : String? = null,
    @SerializedName("activityoutcome") val activityOutCome   : String? = null,
    @SerializedName("uploadStatus") val uploadStatus   : Int? = 0,
    @SerializedName("shareContentKey") val shareContentKey : String? = null,
    @SerializedName("shareContentUrl") val shareContentUrl : String? = null

)
