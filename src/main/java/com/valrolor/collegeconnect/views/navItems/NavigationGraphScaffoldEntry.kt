package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.valrolor.collegeconnect.configs.SessionManager

/**
 * The back stack entry is not used; the scaffold depends only on the session manager.
 */
internal class NavigationGraphScaffoldEntry(private val activity: BottomNavActivity, private val sessionManager: SessionManager) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(it: NavBackStackEntry, composer: Composer, i: Int) {
        activity.ScaffoldWithTopBar(sessionManager, composer, 72)
    }
}
