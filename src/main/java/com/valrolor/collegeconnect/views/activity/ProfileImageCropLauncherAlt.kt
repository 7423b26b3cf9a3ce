/*
 * Runs the same steps as ProfileImageCropLauncher: a passing permission check starts
 * ImageCropActivity, and a failing one requests permission.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.imageCrop.ImageCropActivity

class ProfileImageCropLauncherAlt (private val activity:ProfileActivity):() -> Unit{
    override fun invoke() {
        if (activity.checkPermission()) {
            val i: Intent = Intent(activity, ImageCropActivity::class.java)
            // The crop result returns to the activity's onActivityResult under this request code.
            activity.startActivityForResult(i, Constants.REQUEST_CROP_CODE)
        } else {
            activity.requestPermission()
        }

    }

}
