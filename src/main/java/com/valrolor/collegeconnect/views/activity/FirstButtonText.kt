/*
 * Builds the first button's label as white text that reads the shared state, so assigning
 * firstButtonText.value recomposes the label.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal fun FirstButtonText(
    firstButtonText: MutableState<String>
): @Composable RowScope.() -> Unit = {
    Text(
        text = firstButtonText.value,
        color = Color.White
    )
}
