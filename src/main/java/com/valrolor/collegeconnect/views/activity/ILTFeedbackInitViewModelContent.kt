/*
 * Draws the feedback alert over the whole screen inside a transparent Surface; Content has to be
 * called from a composable.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ILTFeedbackInitViewModelContent(private val feedback: ILTFeedback) {
    @Composable
    fun Content() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Transparent
        ) {
            // Reset iltVisible before the alert draws. This write repeats on every recomposition.
            iltVisible = false
            // AlertBox runs after the reset, so it always starts from iltVisible being false.
            feedback.AlertBox()
        }
    }
}
