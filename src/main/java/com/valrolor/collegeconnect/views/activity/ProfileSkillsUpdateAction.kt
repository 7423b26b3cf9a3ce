/*
 * Save action for the skills card that calls updateProfile behind a one-second guard against
 * repeated taps.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.SystemClock

class ProfileSkillsUpdateAction(private val activity:ProfileActivity) : () -> Unit{
    override fun invoke() {
        // isEditClick is cleared even when the tap is ignored.
        activity.isEditClick = false
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) {

        } else {
            // With the time stamped here, a tap 999 ms later is ignored and one at 1000 ms runs
            // again.
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            activity.updateProfile()
        }

    }

}
