/*
 * Shows the outlined CalendarMonth vector in black, and screen readers announce it as "Search".
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun SearchIconSecond() {
    // Setting the tint explicitly keeps the icon black on any background color.
    Icon(
        imageVector = Icons.Outlined.CalendarMonth,
        contentDescription = "Search",
        tint = Color.Black
    )
}
