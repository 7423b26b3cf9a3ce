/*
 * Handles the save click with a debounce, so updateProfile runs at most once per 1000 ms.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.SystemClock

internal class UpdateProfileOnClick(
    private val activity: ProfileActivity
) : Function0<Unit> {
    override fun invoke() {
        // Edit mode is cleared even when the click below is ignored.
        activity.isEditClick = false
        // This uses elapsedRealtime, so a click at 5000 ms that follows one at 4400 ms is dropped.
        if(SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000){
            return
        }else{
            activity.mLastClickTime = SystemClock.elapsedRealtime()
            activity.updateProfile()
        }
    }
}
