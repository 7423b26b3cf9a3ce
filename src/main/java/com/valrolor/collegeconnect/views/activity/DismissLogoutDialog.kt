/*
 * Sets the shared showDialog state to false when invoked, hiding the logout dialog.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class DismissLogoutDialog(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
