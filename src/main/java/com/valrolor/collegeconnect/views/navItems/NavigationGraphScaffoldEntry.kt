/*
 * Navigation graph destination that renders the activity's ScaffoldWithTopBar with the given
 * SessionManager. The NavBackStackEntry argument is not read.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.valrolor.collegeconnect.configs.SessionManager

internal class NavigationGraphScaffoldEntry(private val activity: BottomNavActivity, private val sessionManager: SessionManager) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        activity.ScaffoldWithTopBar(sessionManager)
    }
}
