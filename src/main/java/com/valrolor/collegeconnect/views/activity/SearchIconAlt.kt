/*
 * Renders the outlined CalendarMonth Material icon tinted black, with "Search" as its
 * accessibility description.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun SearchIconAlt() {
    // The explicit black tint overrides the ambient content color that Icon would otherwise use.
    Icon(
        imageVector = Icons.Outlined.CalendarMonth,
        contentDescription = "Search",
        tint = Color.Black
    )
}
