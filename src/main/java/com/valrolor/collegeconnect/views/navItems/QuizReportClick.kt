/*
 * Handles a tap on the Quiz Report entry. When qzReportLayoutBoolean is true, the result of
 * courseExpiryCheck on courseDetail decides between starting QZReportActivity and showing one of
 * courseDetail's two messages. When it is false, the quiz_report message from the session's app
 * config is shown.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Intent
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.QZReportActivity

internal class QuizReportClick(

private val activity: BottomNavActivity,
private val courseDetail: CourseDetailsItemm,
private val course: CourseDetailsItemm?

) : Function0<Unit> {
    override fun invoke() {
        if(activity.qzReportLayoutBoolean) {
            when (activity.courseExpiryCheck(courseDetail)) {
                1 -> {
                    // The course object goes in under "course" along with its id and name; if
                    // course is null, all three extras are null.
                    val intent = Intent(activity, QZReportActivity::class.java)
                    intent.putExtra("course", course)
                    intent.putExtra("courseid", course?.courseId)
                    intent.putExtra("coursename", course?.courseName)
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
            // Throws NullPointerException rather than alerting if appConfig, features or
            // quiz_report is null.
            activity.showAlertFailure("Alert",activity.sessionManager.appConfig!!.features!!.quiz_report!!.message.toString() )
        }
    }
}
