/*
 * Composable label for the second button. It draws the shared secondButtonText value in white, and
 * a "Submit" value here switches the click handler into submitting.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class ILTFeedbackSecondButtonLabel(private val secondButtonText: MutableState<String>) {
    @Composable
    operator fun invoke(p1: RowScope) {
        Text(
            text = secondButtonText.value,
            color = Color.White
        )
    }
}
