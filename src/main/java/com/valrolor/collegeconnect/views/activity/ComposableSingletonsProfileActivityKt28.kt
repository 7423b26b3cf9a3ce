/*
 * Shows the fixed question "Are you sure you want to logout?" centered across the full width
 * available to it.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

internal object ComposableSingletonsProfileActivityKt28 {

    @Composable
    operator fun invoke() {

        Text(
            text = "Are you sure you want to logout?",
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
