package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import com.valrolor.collegeconnect.imageCrop.ImageCropActivity

/**
 * Opens the image crop screen once permission is granted; otherwise it only asks for permission,
 * so the user must tap again afterwards.
 */
class ProfileImageCropLauncher(private val activity:ProfileActivity)  :() -> Unit{
    override fun invoke() {
            if (activity.checkPermission()) {
                val i: Intent = Intent(activity,ImageCropActivity::class.java)
                // The result comes back with request code 35, so the result handler must check
                // that same value.
                activity.startActivityForResult(i, 35)
            } else {
               activity.requestPermission()
            }

    }

}
