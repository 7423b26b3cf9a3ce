/*
 * Callback closing a dropdown by setting the shared expanded state to false.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

private class CloseDropdownMenu(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
