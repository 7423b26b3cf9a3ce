/*
 * Supplies a white back-arrow icon as a parameterless composable lambda, so a caller can pass it
 * straight into any slot that takes a composable.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

/**
 * This uses the Material 3 Icon, while profileBackIcon draws the same arrow with the Material 2
 * Icon.
 */
val attendanceBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBackIos,
        contentDescription = stringResource(id = R.string.app_name),
        modifier = Modifier.size(13.dp),
        tint = Color.White
    )
}
