/*
 * Stores each selected media string in the activity's certiSelectFile, replacing the previous
 * value without any check.
 */
package com.valrolor.collegeconnect.views.activity

class CertiFileSelectHandler(private val activity: ProfileActivity) : (String) -> Unit {
    override fun invoke(selectedMedia: String) {
        activity.certiSelectFile = selectedMedia
    }
}
