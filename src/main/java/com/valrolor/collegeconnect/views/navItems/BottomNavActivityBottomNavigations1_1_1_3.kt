/*
 * Draws a bottom navigation item's title as its label, with the font size fixed at 9sp.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class BottomNavActivityBottomNavigations1_1_1_3(
    private val item: BottomNavItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            item.title,
            fontSize = 9.sp
        )
    }
}
