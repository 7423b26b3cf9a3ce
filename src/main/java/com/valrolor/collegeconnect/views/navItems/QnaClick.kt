/*
 * Handles a tap on a course's Q&A entry by either starting a Q&A screen or showing an alert. It
 * checks the activity's Q&A flag first, then the activity's expiry check on courseDetail. Only
 * when that check returns 1 does it test the course status or organisation type. The screen it
 * starts receives the course item as the "course" extra.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Intent
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.QNAOldActivity
import com.valrolor.collegeconnect.views.activity.QNAParentActivity

class QnaClick(
    private val activity: BottomNavActivity,
    private val courseDetail: CourseDetailsItemm,
    private val course: CourseDetailsItemm,
) : () -> Unit {

    override fun invoke() {
        if (activity.qnaLayoutBoolean) {
            // Results 2 and 3 show a message from courseDetail, and any other result does nothing
            // because the when has no else branch.
            when (activity.courseExpiryCheck(courseDetail)) {
                1 -> {
                    // && binds tighter than ||, so a "collegeconnect" orgType in any case passes
                    // whatever the status is. Otherwise the status must be non-null and not
                    // "start".
                    if (course.courseStatus != null && course.courseStatus != "start" || activity.sessionManager.orgType.equals(
                            "collegeconnect",
                            true
                        )
                    ) {
                        if (activity.sessionManager.orgType == "collegeconnect") {
                            val i = Intent(activity, QNAParentActivity::class.java)
                            i.putExtra("course", course)
                            activity.startActivity(i)
                        } else {
                            val i = Intent(activity, QNAOldActivity::class.java)
                            i.putExtra("course", course)
                            activity.startActivity(i)
                        }
                    } else {
                        activity.showAlertFailure("Alert", "Please start the course to access the Q&A")
                    }
                }
                2 -> {
                    activity.showAlertFailure("Alert", courseDetail.gtuMessage.toString())
                }
                3 -> {
                    activity.showAlertFailure("Alert", courseDetail.integratedMessage.toString())

                }
            }

        } else {
            val qna =
                activity.sessionManager.appConfig!!.features!!.qna
            activity.showAlertFailure("Alert", qna!!.message.toString())
        }
    }
}
