/*
 * Handles a tap on the progression entry. When the activity's progressionLayoutBoolean is true,
 * the result of courseExpiryCheck on courseDetail either launches LPActivity with the course id,
 * name and description, or shows courseDetail's gtuMessage or integratedMessage. When it is false,
 * the progression message from the app config is shown.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Intent
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.LPActivity

internal class ProgressionClick(

private val activity: BottomNavActivity,
private val courseDetail: CourseDetailsItemm,
private val course: CourseDetailsItemm

) : Function0<Unit> {
    override fun invoke() {
        if(activity.progressionLayoutBoolean) {
            when (activity.courseExpiryCheck(courseDetail)) {
                1 -> {
                    // Only the id, name and description are put on the Intent; the course object
                    // itself is not added as an extra.
                    val intent = Intent(activity, LPActivity::class.java)
                    intent.putExtra("courseid", course?.courseId)
                    intent.putExtra("coursename", course?.courseName)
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
            // Every step of appConfig, features and progression is asserted non-null with !!, so a
            // missing entry throws NullPointerException.
            activity.showAlertFailure("Alert",activity.sessionManager.appConfig!!.features!!.progression!!.message.toString() )
        }
    }
}
