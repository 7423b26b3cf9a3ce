/*
 * Action that closes the dialog controlled by the shared showDialog state.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

/** Dismisses the dialog. */
internal class EducationDetailsDismissAction(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Writing false triggers recomposition that hides the dialog.
        showDialog.value = false
    }
}
