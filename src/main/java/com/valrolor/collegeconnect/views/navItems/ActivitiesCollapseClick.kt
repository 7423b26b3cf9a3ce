/*
 * Callback that sets the shared activitiesExpanded state to false, so composables reading it
 * recompose.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

internal class ActivitiesCollapseClick(
    private val activitiesExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke(): Unit {
        activitiesExpanded.value = false // Collapse when clicking the option
    }

}
