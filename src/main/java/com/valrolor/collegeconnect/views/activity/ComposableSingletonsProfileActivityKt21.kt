/*
 * Renders the label "Save" with the default text style of the current theme.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsProfileActivityKt21 {

    @Composable
    operator fun RowScope.invoke() {

        Text(
            text = "Save",

            )
    }
}
