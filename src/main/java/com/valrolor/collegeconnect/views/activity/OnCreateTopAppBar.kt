/*
 * Composable slot lambda that draws the journey map activity's gradient top bar. The bar has an
 * empty title and a transparent background modifier.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.valrolor.collegeconnect.R

internal class OnCreateTopAppBar(private val activity: JourneyMapActivity) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The gradient goes from colorPrimary to green1, and both are resolved from resources at
        // composition time, so they follow the current theme/configuration.
        activity.GradientTopAppBar(
            title = "",
            colors = listOf(
                colorResource(id = R.color.colorPrimary),
                colorResource(id = R.color.green1)
            ),
            modifier = Modifier.background(Color.Transparent)
        )
    }
}
