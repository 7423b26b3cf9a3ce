/*
 * Behaves exactly like ActivitiesExpandOpen1: invoking it sets the shared activitiesExpanded state
 * to true.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

internal class ActivitiesExpandOpen2(
    private val activitiesExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke(): Unit {
        activitiesExpanded.value = true
    }

}
