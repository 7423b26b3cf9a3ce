/*
 * Handles a tap on a live session's feedback action. It ignores taps that come within the
 * activity's default interval of the last accepted tap. When feedback is scheduled and not yet
 * submitted, it opens the ILTFeedback screen with course and batch extras, and when feedback was
 * already submitted it shows a toast.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.SystemClock
import android.widget.Toast
import android.content.Intent
import com.valrolor.collegeconnect.remote.model.ActivityDetails

class LiveSessionFeedbackClick(
    private val activity: LiveInteractionsActivity,
    private val details: ActivityDetails?
) : () -> Unit {
    override fun invoke() {
        // The tap time is recorded only after this check passes, so a rejected tap does not extend
        // the wait.
        if (SystemClock.elapsedRealtime() - activity.lastTimeClicked < activity.defaultInterval) {
            return
        }

        // else Update the lastClickTime.
        activity.lastTimeClicked = SystemClock.elapsedRealtime()
        if (details != null
            && details.activitytype == "ILT"
            && details.feedbackSchedule == true
            && details.ILTfeedbackStatus == "notSubmitted"
        ) {
            val intent = Intent(activity, ILTFeedback::class.java)

            intent.putExtra("courseId", details.courseId)
            intent.putExtra("batchid", details.batchId)
            intent.putExtra("coursename", details.coursename)
            intent.putExtra("batchname", details.batchName)
            intent.putExtra("activity_id", details.activityid)
            activity.startActivity(intent)
        } else if (details?.ILTfeedbackStatus == "Submitted") {
            Toast.makeText(
                activity,
                "Feedback has been Submitted already.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
