/*
 * Gathers app-wide values in one companion object: HTTP status numbers, request codes, MIME-type
 * lists for file pickers, step numbers for upload flows, and string keys for intents, preferences
 * and a local database. Most members are compile-time constants read from anywhere as
 * Constants.NAME. A few are mutable vars that act as process-wide flags and positions shared
 * between screens, so the last writer wins and the values vanish when the process ends. Several
 * names share the same string, so those names address one stored entry.
 */
package com.valrolor.collegeconnect.configs

import android.app.Dialog
import java.util.TimeZone
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Holds no instance state; every member sits in the companion object.
 */
class Constants {

    companion object{

        /**
         * Shared mutable state starting at 0 and false; any caller can overwrite it, and it lives
         * only as long as the process.
         */
        var SPN_POSITION = 0
        var SPN_POSITION_BOOLEAN = false

        //Configs
        const val APP_NAME = "L&T EduTech"

        //AUTH RESPONSE CODES
        const val AUTHTOKEN_ERROR = 401
        /**
         * 203 is itself a 2xx status, so code telling a failed login from a success must compare
         * exact numbers rather than test for a 2xx range.
         */
        const val AUTH_INCORRECT_LOGIN = 203
        const val SUCCESS_RESPONSE = 200

        //File access listener codes
        const val REQUEST_FILE_CODE = 34
        /**
         * The three request codes (34, 35, 36) are distinct so a result callback can tell the
         * requests apart; reusing one would send a result down the wrong branch.
         */
        const val REQUEST_CROP_CODE = 35
        const val REQUEST_PRO_CER_FILE_CODE = 36
        /**
         * Mutable, defaults to 0 and has no synchronisation, so readers see whatever was written
         * last.
         */
        var JOB_ID = 0
        var LIST_STATE_KEY = 0

        /**
         * Null until a dialog is stored, so callers must null-check it before showing or
         * dismissing it.
         */
        var changePasswordAlert: Dialog? = null


        const val CRYPTOJS_SECRET_KEY = "YOUR_CRYPTOJS_SECRET_KEY"

        //Local DB
        const val DB_NAME = "valrolor_db"
        /**
         * The * wildcard admits any image subtype, and CSV is listed under three spellings so a
         * file labelled in any of those ways passes the filter.
         */
        val ASSIGNMENT_MIMETYPE = arrayOf(
            "image/*",
            "application/pdf",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/comma-separated-values",
            "text/csv",
            "application/csv"
        )

        val PRO_CERT_MIMETYPE = arrayOf(
            "image/*",
            "application/pdf"
        )

        /**
         * Unlike the assignment list, this list allows video types but no image types.
         */
        val PERFORM_MIMETYPE = arrayOf(
            "video/*",
            "application/pdf",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            ,"text/comma-separated-values",
            "text/csv",
            "application/csv"
        )

        /**
         * Combines images and videos with the document types of the other lists.
         */
        val PROJECT_MIMETYPE = arrayOf(
            "image/*",
            "video/*",
            "application/pdf",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/comma-separated-values",
            "text/csv",
            "application/csv"
        )

        val PROFILE_MIMETYPE = arrayOf(
            "image/*"
        )


        //Intent params
        const val PARAM1 = "param1"
        const val PROJECT = "Project"
        const val TEMPLATE_TYPE = "TEMPLATE_TYPE"
        const val ASSIGNMENT = "Assignment"
        const val PERFORM = "Perform"
        const val QNA = "QNA"
        const val SELF_LEARNING = "Self Learning"
        const val LIVE_CLASSROOM = "Live Classroom"
        const val CALLFROM_ACT = "callFromAct"
        const val QUIZ_SCREEN= "Quiz"
        const val CERTIFICATE_URL = "CERTIFICATE_URL"

        const val PENDING = "pending"
        const val COMPLETED = "completed"
        /**
         * These statuses are lower-case, while ONGOING is "Ongoing" and ON_GOINGG is "InProgress",
         * so a string comparison matches only the exact spelling used.
         */
        const val ON_GOING = "ongoing"

        const val ILT = "ILT"
        const val VIT = "VIT"
        const val PSG = "PSG"

        /**
         * Ends with "url=" so a document address can be appended directly to form the viewer link.
         */
        const val googleDocUrl="https://docs.google.com/gview?embedded=true&url="

        //Local DB
        const val PROFILE_SCREEN = "Profile"
        const val PROJECT_SCREEN = "Project"
        const val ASSIGNMENT_SCREEN = "Assignment"
        const val PERFORM_SCREEN = "Perform"
        const val COURSE_REPORT = "course_report"
        const val COURSE_WEEK_REPORT = "course_week_report"
        const val WEEK_REPORT = "week_report"
        const val QZ_Report = "QZ"
        const val ALL_QZ_Report = "ALL"

        //LOCAL DB
        const val IS_THIRD_LEVEL_COURSE = "third_level_course"
        const val COURSE_ID = "courseid"
        const val MODULE_ID = "moduleid"
        /**
         * Same value as MODULE_ID, so both names read and write one key.
         */
        const val MODULE_IDS = "moduleid"
        const val TOPIC_ID = "topicid"
        const val TOPIC_SLUG = "tid"
        const val SCREEN_TITLE = "title"
        const val TOPIC_ITEM = "topicitem"
        const val COURSE = "course"
        const val LAST_WEEK_INDEX = "lastweekindex"
        const val LAST_MODULE_INDEX = "lastmoduleindex"
        const val LAST_SUB_MODULE_INDEX = "submoduleindex"
        const val LAST_TOPIC_INDEX = "lasttopicindex"
        const val COURSE_TYPE = "COURSE_TYPE"
        const val SAS_TOKEN = "SAS_TOKEN"

        //profile params
        const val COLLEGE_NAME = "COLLEGE_NAME"
        const val BATCH_ID = "batchid"
        /**
         * Same strings as COURSEID and USER_ID, so each pair names one key.
         */
        const val courseId = "courseId"
        const val userId = "userId"
        const val inteBanner = "inteBanner"
        const val courseStatus = "courseStatus"
        const val credits = "credits"
        const val isFromCourse="isFromCourse"
        const val courseimgurl="courseimgurl"
        const val programId = "programId"
        /**
         * Mutable flag defaulting to false, visible to every screen in the process.
         */
        var shownImageAlert = false
        const val QUESTION_TAB_OPEN = "QUESTION_TAB_OPEN"
        /**
         * This flag is separate from the QUESTION_TAB_OPEN key above; setting it stores nothing
         * under that key.
         */
        var QUESTION_TAB_OPEN_BOOLEAN = false


        // For CNS
        const val BATCHID = "batchId"
        const val BATCH_NAME = "batchname"
        const val USER_ID = "userId"
        const val UID = "uid"

        //QR code screen
        const val QR_CODE = "QR_CODE"

        //Upskill
        const val UPSKILL_PN = "com.valrolor.upskills"
        const val VOCATIONAL_PN = "com.valrolor.voc"
        const val UPSKILL = "Corporate"
        const val VOCATIONAL = "vocational"
        const val STARTDATE="startDate"
        const val ENDDATE="endDate"
        const val COURSE1 = "la3hvr4u"
        const val COURSE2 = "p59i8mbl"
        const val COURSE3 = "rq87hgyp"
        const val COURSE4 = "1jce12px"
        const val COURSE5 = "jclk48ek"
        const val IS_FROM_COURSE = "isfromcourse"

        //User details
        const val ACTIVE = "isActive"
        const val PROFILE_UPDATE = "isProfileUpdated"
        const val BLOCKED = "isBlocked"
        const val ADMIN = "isAdmin"

        //PERFORMANCE
        const val PERFORM_CALL = 1
        /**
         * Numbers 1 to 4 name steps of one flow; the same numbers recur in the project, assignment
         * and other groups, so a value means something only within its own group.
         */
        const val PERFROM_UPLOADVIDEO = 2
        const val PERFORM_SUBMITVIDEO = 3
        const val PERFORM_DELETEVIDEO = 4


        //Project
        const val PROJECT_CALL = 1
        const val PROJECT_UPLOAD = 2
        const val PROJECT_SUBMIT = 3
        const val PROJECT_DELETE = 4

        //Assignment
        const val ASSIGNMENT_CALL = 1
        const val ASSIGNMENT_UPLOAD = 2
        /**
         * An extra upload-success step pushes submit to 4 and delete to 5, whereas in the project
         * group submit is 3.
         */
        const val ASSIGNMENT_UPLOAD_SUCCESS = 3
        const val ASSIGNMENT_SUBMIT = 4
        const val ASSIGNMENT_DELETE = 5

        //ProCert
        const val PRO_CERT__CALL = 1
        const val PRO_CERT_UPLOAD = 2
        /**
         * Follows the assignment numbering step for step.
         */
        const val PRO_CERT_UPLOAD_SUCCESS = 3
        const val PRO_CERT__SUBMIT = 4
        const val PRO_CERT__DELETE = 5

        //Assignment Status
        const val YET_TO_SUBMIT = "Yet to submit"
        const val SUBMITTED = "submitted"
        const val GRADED = "Graded"
        const val GRADE = "GRADE"

        //Course params
        const val COURSE_NAME = "coursename"
        const val COURSE_STATUS = "coursestatus"
        const val COURSE_DESCRIPTION = "coursedescription"
        const val COURSE_CONTENT_DATA = "coursecontentdata"
        const val MODULE_NAME = "modulename"
        const val TOPIC_NAME = "topicname"
        const val IS_FROM_DF = "isfromdiscussionforum"

        //KRness
        const val KR_DOMAIN = "domainname"
        const val KR_AFINTEREST = "areaofinterest"

        //Self Learning Completed Video
        const val TOC_CALL = 1
        /**
         * TOC_CALL_REVISIT below also equals 1, so the two cannot be told apart by number alone.
         */
        const val TOC_UPDATE = 2

        //TOC Update
        const val TOC_CALL_REVISIT = 1
        const val REVISIT = "REVISIT"

        //Activity Tracking
        const val ACTIVITY_ID = "activity_id"
        const val ACTIVITY_TYPE = "activitytype"

        //Start  Date
        const val START_DATE = "startdate"
        const val END_DATE = "enddate"
        const val BATCH_START_DATE = "batchstartdate"
        const val BATCH_END_DATE = "batchenddate"

        //all
        const val ALL_COURSE = "all"

        //Firebase notification
        const val FCM_Channel_Name = "Channel 1"
        const val FCM_Description = "This is channel 1"
        /**
         * On Android 8.0 and later, a notification posted to a channel id that was never created
         * is not shown, so this id must match the one used when the channel is created.
         */
        const val CHANNEL_1_ID = "iggnite_channel"
        const val LOG = "com.valrolor.collegeconnect"

        //date format
        const val UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * UTC_FORMAT above quotes the Z, so SimpleDateFormat treats it as a literal character and
         * not as an offset; the result is UTC only when the formatter's time zone is set, for
         * example to utcTZ. OUTDATEFORMAT puts the month first, then the day, then a four-digit
         * year.
         */
        const val OUTDATEFORMAT = "MM/dd/yyyy"

        //common
        const val ID = "id"
        const val ATTANDANCEDATA = "Attandance"

        //Course Content Data
        const val DFTOPIC_GET = 1
        const val DFLIKE = 2
        const val DFCOMMENT = 3

        //Course Status
        const val ONGOING = "Ongoing"
        const val OVERDUE = "Overdue"

        //Q&A Status
        const val ANSWERED = "Answered"
        const val UN_ANSWERED = "Unanswered"
        const val ALL_QNA = "All"

        //Course Name
        const val DURA_TION = "duration"

        //COURSE PREFS
        const val COURSELIST = "courseList"
        const val SKILLSACQUIRED = "SKillSACQUIRED"
        /**
         * This one is a nullable Boolean, so it needs a null check before use in a condition,
         * unlike the two non-null flags after it.
         */
        var IsSkillExBanShow :Boolean? = false
        var showSkillExchangeOnTabSwitch :Boolean = true
        var NavFromFeedbackCertificate :Boolean = true
        const val COURSENAME = "courseName"
        const val DURATION = "duration"
        /**
         * Declared as val, not const, so it is read through a getter at run time; the value is
         * fixed either way.
         */
        val CERTIFICATE = "Certificate"

        //Notification
        const val REQUEST_TYPE = "request_type"

        //cns bookmark
        const val PAGE = "page"
        const val OFF = "OFF"
        const val ON = "ON"
        const val ON_GOINGG = "InProgress"
        const val PUBLISHED = "published"
        const val BookMarkCount = "bookmarksCount"
        /**
         * Both begin with "&", so they extend a URL that already carries a query string.
         */
        const val action_resume = "&action=resume"
        const val action_click = "&action=Click"
        /**
         * Nullable because toMediaTypeOrNull returns null for a string it cannot parse, so callers
         * must handle null.
         */
        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        const val IS_BOOKMARK_CALL = "isBookmarkCall"

        //certificate page
        const val ORGCERTIFICATELOGO = "orgCertificateLogo"
        const val CERTIFICATE_NAME = "certificateName"
        const val DATE = "date"
        const val USERID = "user_id"

        //interface intent
        const val COURSEID = "courseId"
        const val USER_TYPE = "learner"
        const val QNA_CALL = 1
        const val QNA_POST_QUESTION = 2


        //Course Type
        const val ALL = ""

        /**
         * Mutable and process-wide; it resets to false whenever the process restarts.
         */
        var isILTFeedbackSubmit = false
        const val COLLEGE_CONNECT="collegeconnect"
        const val ASSES_TYPE = "assessment_type"
        const val VERSION="version"

        /**
         * Reading this before anything assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var PROFILE_IMAGE_PATH: String
        const val upSkillCourseType = "upSkillCourseType"
        /**
         * Both are vars whose defaults are their own names; assigning one changes the value for
         * every later reader.
         */
        var DASHBOARD_BATCH_ID =  "DASHBOARD_BATCH_ID"
        var DASHBOARD_USER_ID =   "DASHBOARD_USER_ID"
        /**
         * Shared TimeZone instance for UTC, used where a formatter needs a fixed zone rather than
         * the device default.
         */
        val utcTZ: TimeZone = TimeZone.getTimeZone("UTC")
        const val IS_FR_LEVEL  = "isFrLevel"
    }


}
