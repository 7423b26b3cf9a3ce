/*
 * Composable arrow for a dropdown: points up while expanded holds true, down otherwise, and draws
 * nothing when enabled is false.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class DropdownArrowIcon(
    private val enabled: Boolean,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        if (enabled) {
            // Reading expanded.value here makes the icon recompose whenever the menu opens or
            // closes.
            val icon =
                if (expanded.value) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown
            Icon(icon, contentDescription = "")
        }
    }
}
