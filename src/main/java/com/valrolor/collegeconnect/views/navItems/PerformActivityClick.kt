/*
 * Click handler for the perform entry. It is gated by performImgBoolean and by the course expiry
 * check, and it either opens PerformParentActivity or shows an alert.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Intent
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.PerformParentActivity

internal class PerformActivityClick(
    private val activity: BottomNavActivity,
    private val courseDetail: CourseDetailsItemm,
    private val course: CourseDetailsItemm
) : Function0<Unit> {
    override fun invoke(): Unit {
        // When the flag is off, the activities message from config is shown. Each !! throws
        // if that chain holds a null.
        if (activity.performImgBoolean) {
            // The expiry check uses courseDetail, while the intent extras come from course. Any
            // result other than 1, 2 or 3 does nothing.
            when (activity.courseExpiryCheck(courseDetail)) {
                1 -> {
                    // Besides the course id, name and description, this passes batchid and a fixed
                    // activitytype of Assignment.
                    val intent = Intent(activity, PerformParentActivity::class.java)
                    intent.putExtra("courseid", course?.courseId)
                    intent.putExtra("batchid", course.batchId)
                    intent.putExtra("coursename", course?.courseName)
                    intent.putExtra("coursedescription", course.courseDescription)
                    intent.putExtra("activitytype", "Assignment")
                    activity.startActivity(intent)
                }
                2 -> {
                    // If gtuMessage is null, Kotlin's toString on a nullable yields the text
                    // "null", so the alert shows that word.
                    activity.showAlertFailure("Alert",courseDetail.gtuMessage.toString())
                }

                3 -> {
                    // The same rule applies here: a null integratedMessage is shown as the literal
                    // text "null".
                    activity.showAlertFailure("Alert",courseDetail.integratedMessage.toString())
                }
            }
        } else {
            activity.showAlertFailure(
                "Alert",
                activity.sessionManager.getAppConfig()!!.features!!.activities!!.message.toString()
            )
        }
    }

}
