/*
 * Renders the ic_clear drawable tinted black, padded 16dp at the bottom, and labelled "Cancel" for
 * screen readers.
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

@Composable
private fun CancelIconAlt() {
    // A fixed black tint replaces the inherited content color, and the padding makes the icon's
    // laid-out height 16dp taller.
    Icon(
        painter = painterResource(id = R.drawable.ic_clear),
        contentDescription = "Cancel",
        modifier = Modifier.padding(bottom = 16.dp),
        tint = Color.Black
    )
}
