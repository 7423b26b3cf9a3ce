/*
 * Callback that opens a dropdown by setting shared expanded state true.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

class ExpandDropDownLambda(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
