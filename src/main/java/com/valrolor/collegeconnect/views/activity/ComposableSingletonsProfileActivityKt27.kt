/*
 * Renders the label "CANCEL" in white with otherwise default styling. As a RowScope extension, it
 * only runs inside Row-scoped content such as a button.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsProfileActivityKt27 {

    @Composable
    operator fun RowScope.invoke() {

        Text(
            "CANCEL",
            color = Color.White
        )
    }
}
