/*
 * Holds a black outlined calendar-month icon as a parameterless composable lambda with no
 * modifier, so the icon takes Icon's default sizing.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Its content matches ProfileActivityComposable10, 14 and 15, so changing this one leaves those
 * unchanged.
 */
val ProfileActivityComposable12: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.CalendarMonth,
        contentDescription = "Search",
        tint = Color.Black
    )
}
