/*
 * Click callback that forwards to azureblobUpload on the activity's ProfileCertiInterface.
 */
package com.valrolor.collegeconnect.views.activity

class AzureBlobUploadClick(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.ProfileCertiInterface.azureblobUpload()
    }
}
