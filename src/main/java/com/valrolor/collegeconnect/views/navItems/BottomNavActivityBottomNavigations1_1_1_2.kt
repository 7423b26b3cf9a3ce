/*
 * Draws a bottom navigation item's icon from its drawable resource id, with the item's title as
 * the accessibility content description.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class BottomNavActivityBottomNavigations1_1_1_2(
    private val item: BottomNavItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = item.title
        )
    }
}
