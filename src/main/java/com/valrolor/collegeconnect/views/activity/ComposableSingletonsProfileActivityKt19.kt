/*
 * Emits the same black outlined calendar icon as ComposableSingletonsProfileActivityKt18, with the
 * accessibility label "Search". It takes no parameters and keeps no state of its own.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsProfileActivityKt19 {

    @Composable
    operator fun invoke() {

        Icon(
            imageVector = androidx.compose.material.icons.Icons.Outlined.CalendarMonth,
            contentDescription = "Search",
            tint = Color.Black
        )
    }
}
