/*
 * Click callback that sets the shared reportsExpanded state to true, so composables reading it
 * recompose as expanded.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

internal class ExpandReportsClick(
    private val reportsExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        reportsExpanded.value = true
    }
}
