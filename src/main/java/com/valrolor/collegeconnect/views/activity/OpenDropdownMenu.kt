/*
 * Callback opening a dropdown by setting the shared expanded state to true.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

private class OpenDropdownMenu(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
