package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class InitViewModelContent(private val feedback: ILTFeedback) {
    @Composable
    fun Content() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Transparent
        ) {
            // Reset IltVisible before the alert draws. This write repeats on every recomposition.
            IltVisible = false
            feedback.AlertBox()
        }
    }
}
