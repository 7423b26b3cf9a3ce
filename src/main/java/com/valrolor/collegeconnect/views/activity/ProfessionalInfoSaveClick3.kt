/*
 * A save click handler that resets isEditClick and then calls updateProfile, but at most once per
 * 1000 ms of elapsed realtime.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.SystemClock

internal class ProfessionalInfoSaveClick3(
    private val activity: ProfileActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.isEditClick = false
        // For example, a second tap 400 ms after the last one returns here without saving, but
        // isEditClick has already been set to false.
        if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000)
            return
        activity.mLastClickTime =
            SystemClock.elapsedRealtime()
        activity.updateProfile()
    }
}
