/*
 * Saves through updateProfile and drops clicks that come within 1000 ms of the last accepted one;
 * isEditClick is cleared even for dropped clicks.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.SystemClock

internal class PersonalInfoSaveClick(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.isEditClick = false
        if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) return
        activity.mLastClickTime = SystemClock.elapsedRealtime()
        activity.updateProfile()
    }
}
