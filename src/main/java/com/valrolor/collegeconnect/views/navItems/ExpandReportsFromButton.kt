/*
 * Sets the shared reportsExpanded state to true: the same effect as ExpandReportsClick, but as a
 * separate callback object.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

internal class ExpandReportsFromButton(
    private val reportsExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        reportsExpanded.value = true
    }
}
