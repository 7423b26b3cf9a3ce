/*
 * Opens the internship dialog by setting the shared flag, with no guard or mode change.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

private class IntershipDialogOpenAction(private val showDialogInternship: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showDialogInternship.value = true
    }
}
