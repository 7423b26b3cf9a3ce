/*
 * Opens the logout dialog by setting the shared showDialog state to true when invoked.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class ShowLogoutDialog(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
