package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.valrolor.collegeconnect.views.fragments.CalenderFragment

internal class NavigationGraphCalendarEntry(private val activity: BottomNavActivity) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(it: NavBackStackEntry, composer: Composer, i: Int) {
        // The back stack entry is not used; this container gets index 0, and the KR header gets 1.
        activity.FragmentContainer(CalenderFragment(), 0, composer, 568)
    }
}
