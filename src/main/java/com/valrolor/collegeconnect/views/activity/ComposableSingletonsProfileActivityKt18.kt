/*
 * Emits the outlined calendar icon from the Material icon set, tinted black and labelled "Search"
 * for accessibility. No modifier is passed, so the caller's layout sets its size and placement.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsProfileActivityKt18 {

    @Composable
    operator fun invoke() {

        Icon(
            imageVector = androidx.compose.material.icons.Icons.Outlined.CalendarMonth,
            contentDescription = "Search",
            tint = Color.Black
        )
    }
}
