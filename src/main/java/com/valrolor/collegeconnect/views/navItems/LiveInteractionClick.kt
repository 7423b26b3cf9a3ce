/*
 * Click handler for the live-interaction entry. It first checks industryTalkBoolean on the
 * activity and then the course expiry check. It then either starts LiveInteractionsActivity with
 * the course id, name and description, or shows an alert.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Intent
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.LiveInteractionsActivity

internal class LiveInteractionClick(
    private val activity: BottomNavActivity,
    private val courseDetail: CourseDetailsItemm,
    private val course: CourseDetailsItemm
) : Function0<Unit> {
    override fun invoke(): Unit {
        if (activity.industryTalkBoolean) {
            // Result 1 opens the screen and results 2 and 3 show courseDetail's messages; any
            // other value does nothing. The extras come from course, not courseDetail.
            when (activity.courseExpiryCheck(courseDetail)) {
                1 -> {
                    val intent = Intent(activity, LiveInteractionsActivity::class.java)
                    intent.putExtra("courseid", course.courseId)
                    intent.putExtra("coursename", course.courseName)
                    intent.putExtra("coursedescription", course.courseDescription)
                    activity.startActivity(intent)
                }

                2 -> {
                    activity.showAlertFailure("Alert", courseDetail.gtuMessage.toString())
                }

                3 -> {
                    activity.showAlertFailure(
                        "Alert",
                        courseDetail.integratedMessage.toString()
                    )
                }
            }
        } else {
            // Each !! throws NullPointerException if the config or any step of the chain is null.
            activity.showAlertFailure(
                "Alert",
                activity.sessionManager.getAppConfig()!!.features!!.industry_talk!!.message.toString()
            )
        }
    }

}
