/*
 * Handles a tap on the Assessment Report entry. When the activity's assessmentLayoutBoolean is
 * true, the result of courseExpiryCheck on courseDetail either opens AssessmentActivity with
 * course's fields as extras or shows courseDetail's gtuMessage or integratedMessage. When the flag
 * is false, the assessment_report message from the app config is shown instead.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Intent
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.AssessmentActivity

/**
 * Implements Function0 so an instance can be handed straight to an onClick parameter; courseDetail
 * drives the checks while course supplies the extras.
 */
internal class AssessmentReportClick(

private val activity: BottomNavActivity,
private val courseDetail: CourseDetailsItemm,
private val course: CourseDetailsItemm

) : Function0<Unit> {
    override fun invoke() {
        if(activity.assessmentLayoutBoolean) {
            // Only results 1, 2 and 3 act; any other value matches no branch and the tap does
            // nothing.
            when (activity.courseExpiryCheck(courseDetail)) {
                1 -> {
                    val intent = Intent(activity, AssessmentActivity::class.java)
                    intent.putExtra("course", course)
                    intent.putExtra("courseid", course.courseId)
                    intent.putExtra("coursename", course.courseName)
                    intent.putExtra("batchid", course.batchId)
                    intent.putExtra("COURSE_TYPE", course.courseType)
                    intent.putExtra("coursedescription", course.courseDescription)
                    intent.putExtra("batchstartdate", course.batchStartDate)
                    intent.putExtra("batchenddate", course.batchEndDate)
                    intent.putExtra("credits", course.courseMetaData?.credits)
                    intent.putExtra("coursedescription", course.courseDescription)
                    activity.startActivity(intent)
                }
                2 -> {
                    activity.showAlertFailure("Alert", courseDetail.gtuMessage.toString())
                }
                3 -> {
                    activity.showAlertFailure("Alert", courseDetail.integratedMessage.toString())
                }
            }
        }else{
            // Each step of the config chain uses !!, so a null appConfig, features or
            // assessment_report throws NullPointerException instead of showing an alert.
            activity.showAlertFailure("Alert",activity.sessionManager.appConfig!!.features!!.assessment_report!!.message.toString())
        }
    }
}
