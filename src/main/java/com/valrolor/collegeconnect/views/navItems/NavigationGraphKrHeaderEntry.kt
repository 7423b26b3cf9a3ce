package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.valrolor.collegeconnect.views.fragments.KRHeaderFragment

internal class NavigationGraphKrHeaderEntry(private val activity: BottomNavActivity) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(it: NavBackStackEntry, composer: Composer, i: Int) {
        // The back stack entry is not used; this container gets index 1, and the calendar gets 0.
        activity.FragmentContainer(KRHeaderFragment(), 1, composer, 568)
    }
}
