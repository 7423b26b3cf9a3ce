/*
 * Holds two fixed Compose Color constants that other code reads by name.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.ui.graphics.Color

object GradientColors {
    val Orange1 = Color(0xFFED8464)
    val Green2 = Color(0xFF19DE15)
}
