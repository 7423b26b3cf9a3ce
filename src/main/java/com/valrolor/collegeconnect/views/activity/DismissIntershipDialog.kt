/*
 * Closes the internship dialog by setting its shared visibility state to false.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class DismissIntershipDialog(
    private val showDialogInternship: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDialogInternship.value = false
    }
}
