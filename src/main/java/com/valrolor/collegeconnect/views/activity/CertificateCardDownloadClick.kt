/*
 * Turns a tap on a certificate card into a call to the activity's download routine, passing the
 * certificate's course and batch fields as strings along with the SAS token.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.SystemClock
import com.valrolor.collegeconnect.remote.model.Certificate

internal class CertificateCardDownloadClick(
    private val activity: ProfileActivity,
    private val certificate: Certificate,
    private val sasToken: String,
) : () -> Unit {
    override fun invoke() {
        // A tap within 1000 ms of the last recorded one, e.g. 600 ms later, is dropped; the
        // timestamp is kept on the activity, so every instance built for that activity shares it.
        if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {
            return
        }
        activity.mLastClickTime = SystemClock.elapsedRealtime()

        activity.certificateName.value = "${certificate.courseName}"
        activity.downloadOrDirect(
            certificate,
            sasToken,
            "${certificate.courseId}",
            "${certificate.batchId}",
            "${certificate.courseName}",
            "${certificate.upSkillCourseType}",
        )
    }
}
