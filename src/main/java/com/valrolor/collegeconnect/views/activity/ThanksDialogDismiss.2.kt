package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

/**
 * Closes the thanks dialog by clearing its visibility flag.
 */
class ThanksDialogDismiss(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
