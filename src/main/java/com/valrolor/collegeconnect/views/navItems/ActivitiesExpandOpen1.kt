/*
 * Callback that sets the shared activitiesExpanded state to true, so composables reading it
 * recompose expanded.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

internal class ActivitiesExpandOpen1(
    private val activitiesExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke(): Unit {
        activitiesExpanded.value = true
    }

}
