/*
 * Navigation graph destination that shows a new KRHeaderFragment through the activity's
 * FragmentContainer, passing 1 as the second argument. The back stack entry is not read.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.valrolor.collegeconnect.views.fragments.KRHeaderFragment

internal class NavigationGraphKrHeaderEntry(private val activity: BottomNavActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        activity.FragmentContainer(KRHeaderFragment(), 1)
    }
}
