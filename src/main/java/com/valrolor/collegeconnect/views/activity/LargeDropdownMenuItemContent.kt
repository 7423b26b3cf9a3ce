/*
 * Draws one full-width row of text in subtitle2 style with 16 dp padding; calling the instance
 * composes it, and taps run onClick only while enabled is true.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class LargeDropdownMenuItemContent(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        // Clickable comes before padding, so the padded area around the text also takes taps.
        Box(
            modifier = Modifier
                .clickable(enabled = enabled, onClick = {
                    onClick()
                })
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}
