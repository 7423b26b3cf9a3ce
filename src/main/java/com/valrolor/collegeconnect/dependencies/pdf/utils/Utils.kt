package com.valrolor.collegeconnect.dependencies.pdf.utils

import android.app.Activity
import android.view.WindowManager

object Utils {

    /**
     * Marks the activity's window secure, so its content can't be captured in screenshots or
     * screen recordings, nor shown in the recent-apps preview.
     */
    fun screenShotBlock(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
