/*
 * Dismiss handler that hides a dialog by clearing its shared visibility flag.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class ThanksDialogDismiss(private val showDialog: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
