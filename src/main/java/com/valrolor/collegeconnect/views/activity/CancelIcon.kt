/*
 * Draws the ic_clear drawable in black with 16dp of space beneath it, and gives accessibility
 * services the label "Cancel".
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
private fun CancelIcon() {
    // The explicit tint overrides the ambient content color, and the bottom padding adds 16dp to
    // the icon's measured height.
    Icon(
        painter = painterResource(id = R.drawable.ic_clear),
        contentDescription = "Cancel",
        modifier = Modifier.padding(bottom = 16.dp),
        tint = Color.Black
    )
}
