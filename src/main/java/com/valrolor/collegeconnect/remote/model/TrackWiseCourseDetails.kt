/*
 * Describes the JSON shape of a course-details response for Gson: a success flag and a message
 * wrap a list of course entries, and each entry groups its activities into eight category lists.
 * Every property is a mutable var bound to its wire key by @SerializedName, so Kotlin names can
 * differ from JSON keys. Each property has a default, so the classes can be built with no
 * arguments.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the response; success, message and data all default to null, so callers must
 * null-check data before iterating it.
 */
data class TrackWiseCourseDetails(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ArrayList<Data>? = null
) {
    /**
     * One course entry. course_status and Coursestatus are different JSON keys, because key
     * matching is exact, so the two properties are filled independently. assignmentdetails
     * defaults to an empty Assignmentdetails rather than null.
     */
    data class Data(
        @SerializedName("batchid")
        var batchid: String? = null,
        @SerializedName("course_img_url")
        var courseImgUrl: String? = null,
        @SerializedName("courseName")
        var courseName: String? = null,
        @SerializedName("courseId")
        var courseId: String? = null,
        @SerializedName("course_status")
        var courseStatus: String? = null,
        @SerializedName("assignmentdetails")
        var assignmentdetails: Assignmentdetails? = Assignmentdetails(),
        @SerializedName("Coursestatus")
        var Coursestatus: String? = null
    ) {

        /**
         * Each of the eight category keys maps to a list of CommonSubTopics, so every category
         * shares one element type. On a default-built instance each list starts empty, letting
         * callers loop over it without a null check.
         */
        data class Assignmentdetails(
            @SerializedName("Assignment")
            var assignment: ArrayList<CommonSubTopics> = ArrayList(),
            @SerializedName("Perform")
            var perform: ArrayList<CommonSubTopics> = ArrayList(),
            @SerializedName("Project")
            var project: ArrayList<CommonSubTopics> = ArrayList(),
            @SerializedName("LiveClassroom")
            var liveClassroom: ArrayList<CommonSubTopics> = ArrayList(),
            @SerializedName("SelfLearning")
            var SelfLearning: ArrayList<CommonSubTopics> = ArrayList(),
            @SerializedName("Quiz")
            var Quiz: ArrayList<CommonSubTopics> = ArrayList(),
            @SerializedName("LabPracticals")
            var LabPracticals: ArrayList<CommonSubTopics> = ArrayList(),
            @SerializedName("Assessment")
            var Assessment: ArrayList<CommonSubTopics> = ArrayList()
        ) {
            /**
             * Element type of every category list: the activity's type, owning course id, name and
             * completion status, all nullable strings.
             */
            data class CommonSubTopics(

                @SerializedName("activityType")
                var activityType: String? = null,
                @SerializedName("courseId")
                var courseId: String? = null,
                @SerializedName("activityName")
                var activityName: String? = null,
                @SerializedName("completionStatus")
                var completionStatus: String? = null
            )


            /**
             * Carries the same four serialized keys and nullable string types as CommonSubTopics.
             */
            data class Assignment(
                @SerializedName("activityType")
                var activityType: String? = null,
                @SerializedName("courseId")
                var courseId: String? = null,
                @SerializedName("activityName")
                var activityName: String? = null,
                @SerializedName("completionStatus")
                var completionStatus: String? = null
            )


            /**
             * Same four keys and types as CommonSubTopics.
             */
            data class Perform(
                @SerializedName("activityType")
                var activityType: String? = null,
                @SerializedName("courseId")
                var courseId: String? = null,
                @SerializedName("activityName")
                var activityName: String? = null,
                @SerializedName("completionStatus")
                var completionStatus: String? = null
            )


            /**
             * Same four keys and types as CommonSubTopics.
             */
            data class Project(
                @SerializedName("activityType")
                var activityType: String? = null,
                @SerializedName("courseId")
                var courseId: String? = null,
                @SerializedName("activityName")
                var activityName: String? = null,
                @SerializedName("completionStatus")
                var completionStatus: String? = null
            )


            /**
             * Same four keys and types as CommonSubTopics.
             */
            data class LiveClassroom(
                @SerializedName("activityType")
                var activityType: String? = null,
                @SerializedName("courseId")
                var courseId: String? = null,
                @SerializedName("activityName")
                var activityName: String? = null,
                @SerializedName("completionStatus")
                var completionStatus: String? = null
            )

        }
    }
}
