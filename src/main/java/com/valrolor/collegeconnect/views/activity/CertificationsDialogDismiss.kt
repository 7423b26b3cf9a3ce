/*
 * Closes the certification dialog by setting the shared visibility state to false, and clears the
 * activity's certiUploadActive flag.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class CertificationsDialogDismiss(
    private val activity: ProfileActivity,
    private val showDialogCertificaion: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialogCertificaion.value = false
        activity.certiUploadActive = false
    }
}
