/*
 * Draws the outlined CalendarMonth Material vector in black and exposes it to screen readers as
 * "Search".
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun SearchIcon() {
    // The fixed tint keeps the icon black whatever content color surrounds it.
    Icon(
        imageVector = Icons.Outlined.CalendarMonth,
        contentDescription = "Search",
        tint = Color.Black
    )
}
