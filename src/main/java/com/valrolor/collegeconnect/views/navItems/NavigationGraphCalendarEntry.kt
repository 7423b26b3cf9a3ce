/*
 * Navigation graph destination that shows a new CalenderFragment through the activity's
 * FragmentContainer, passing 0 as the second argument. The back stack entry is not read.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.valrolor.collegeconnect.views.fragments.CalenderFragment

internal class NavigationGraphCalendarEntry(private val activity: BottomNavActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        activity.FragmentContainer(CalenderFragment(), 0)
    }
}
