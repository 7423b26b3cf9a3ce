/*
 * Click callback that sets the shared reportsExpanded state to false, so composables reading it
 * recompose as collapsed.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

internal class CollapseReports(
    private val reportsExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        reportsExpanded.value = false
    }
}
