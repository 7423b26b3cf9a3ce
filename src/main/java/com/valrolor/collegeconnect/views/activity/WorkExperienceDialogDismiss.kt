/*
 * Dismiss handler that hides the work experience dialog by setting the shared showDialogWork state
 * to false.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class WorkExperienceDialogDismiss(private val showDialogWork: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialogWork.value = false
    }
}
