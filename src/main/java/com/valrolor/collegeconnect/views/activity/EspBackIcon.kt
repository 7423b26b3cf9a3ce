/*
 * Draws a 13 dp, white, filled back-arrow icon. Its content description comes from the app_name
 * string resource, so screen readers announce that string. That lookup sits inside the lambda
 * because stringResource can only be called during composition.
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

internal val EspBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBackIos,
        contentDescription = stringResource(id = R.string.app_name),
        modifier = Modifier.size(13.dp),
        tint = Color.White
    )
}
