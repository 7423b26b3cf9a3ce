/*
 * Supplies a black clear-symbol drawable as a composable lambda, with accessibility text "Cancel",
 * for use as a dialog's close control.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

/**
 * The bottom padding sits outside the icon's drawn size, so the composable is 16 dp taller than
 * the drawable itself.
 */
val internshipDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_clear),
        contentDescription = "Cancel",
        modifier = Modifier.padding(bottom=16.dp),
        tint = Color.Black
    )
}
