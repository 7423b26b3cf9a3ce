/*
 * Handles a tap on the Forum menu item. If the activity's discussionForumBoolean is true, the
 * result of courseExpiryCheck on courseDetail either opens DFCourseActivity with the course and
 * its name or shows courseDetail's gtuMessage or integratedMessage. Otherwise the discussion_forum
 * message from the app config is shown.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Intent
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.DFCourseActivity

internal class ForumMenuItemClick(

private val activity: BottomNavActivity,
private val courseDetail: CourseDetailsItemm,
private val course: CourseDetailsItemm?

) : Function0<Unit> {
    override fun invoke() {
        if(activity.discussionForumBoolean) {
            when (activity.courseExpiryCheck(courseDetail)) {
                1 -> {
                    val intent = Intent(activity, DFCourseActivity::class.java)
                    intent.putExtra("course", course)
                    intent.putExtra("coursename", course?.courseName)
                    activity.startActivity(intent)
                }
                2 -> {
                    activity.showAlertFailure("Alert", courseDetail.gtuMessage.toString())
                }
                3 -> {
                    activity.showAlertFailure("Alert",courseDetail.integratedMessage.toString() )
                }
            }
        }else{
            // A null appConfig, features or discussion_forum makes the !! chain throw instead of
            // showing the alert.
            activity.showAlertFailure("Alert",activity.sessionManager.appConfig!!.features!!.discussion_forum!!.message.toString() )
        }
    }
}
