/*
 * Draws the app's ic_clear drawable as a black icon with 5 dp of space below it. Accessibility
 * services announce it as "Cancel". It has no parameters, so every call looks the same.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

internal object ComposableSingletonsProfileActivityKt17 {

    @Composable
    operator fun invoke() {

        // painterResource loads R.drawable.ic_clear, and the black tint recolors every painted
        // pixel, whatever colors the drawable holds.
        Icon(
            modifier = androidx.compose.ui.Modifier.padding(bottom = 5.dp),
            painter = painterResource(id = R.drawable.ic_clear),
            contentDescription = "Cancel",
            tint = Color.Black
        )
    }
}
