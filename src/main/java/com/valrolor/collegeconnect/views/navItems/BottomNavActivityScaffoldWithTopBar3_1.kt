/*
 * Draws one screen section by delegating to the activity: a gradient top bar over a transparent
 * background, followed by the activity's card details content.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.valrolor.collegeconnect.R

internal class BottomNavActivityScaffoldWithTopBar3_1(
    private val activity: BottomNavActivity,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The gradient uses the two listed color resources in the order given.
        activity.GradientTopAppBarNew(
            listOf(colorResource(R.color.blue2), colorResource(R.color.green1)),
            Modifier.background(Color.Transparent)
        )
        activity.CardDetails()
    }
}
