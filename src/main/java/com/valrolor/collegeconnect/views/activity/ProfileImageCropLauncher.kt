/*
 * Click action that starts ImageCropActivity for a result under Constants.REQUEST_CROP_CODE when
 * the activity's permission check passes, and otherwise asks for permission.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.imageCrop.ImageCropActivity

class ProfileImageCropLauncher(private val activity:ProfileActivity)  :() -> Unit{
    override fun invoke() {
            if (activity.checkPermission()) {
                val i: Intent = Intent(activity,ImageCropActivity::class.java)
                activity.startActivityForResult(i, Constants.REQUEST_CROP_CODE)
            } else {
               // This tap does not open the crop screen after asking, so the user must tap again.
               activity.requestPermission()
            }

    }

}
