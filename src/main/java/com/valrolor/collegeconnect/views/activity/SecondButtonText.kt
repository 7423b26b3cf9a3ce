/*
 * Builds the second button's label as white text bound to secondButtonText, so a change such as
 * switching to "Submit" recomposes it.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal fun SecondButtonText(secondButtonText: MutableState<String>): @Composable RowScope.() -> Unit = {
    Text(
            text = secondButtonText.value,
            color = Color.White
    )
}
