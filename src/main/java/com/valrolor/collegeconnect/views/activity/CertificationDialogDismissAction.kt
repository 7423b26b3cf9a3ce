/*
 * Hides the certification dialog by clearing the shared visibility flag, and leaves the edit flag
 * and form fields unchanged.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class CertificationDialogDismissAction(
    private val showDialogCertificaion: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialogCertificaion.value = false
    }
}
