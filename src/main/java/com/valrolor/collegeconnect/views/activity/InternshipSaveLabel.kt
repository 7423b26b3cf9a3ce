/*
 * Button-style content lambda, with a RowScope receiver, that shows the fixed text Save.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val internshipSaveLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Save")
}
