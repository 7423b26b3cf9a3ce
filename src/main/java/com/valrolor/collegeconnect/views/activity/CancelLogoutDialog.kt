/*
 * Hides the logout dialog by setting the shared showDialog state to false.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class CancelLogoutDialog(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
