package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Same RowScope Save label as internshipSaveLabel, kept as its own value.
 */
val educationSaveLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Save")
}
