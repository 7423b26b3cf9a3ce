/*
 * Supplies a white back-arrow icon, drawn with the Material 2 Icon, as a composable lambda that
 * can be handed to any slot expecting composable content.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

/**
 * The 13 dp size modifier replaces the Icon's default size, so the arrow renders in a 13 by 13 dp
 * box, matching attendanceBackIcon.
 */
val profileBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBackIos,
        contentDescription = stringResource(id = R.string.app_name),
        modifier = Modifier
            .size(13.dp),
        tint = Color.White
    )
}
