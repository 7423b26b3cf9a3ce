package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Same RowScope Save label as ProfileActivityComposable11, kept as its own value.
 */
val ProfileActivityComposable16: @Composable RowScope.() -> Unit = {
    Text(text = "Save")
}
