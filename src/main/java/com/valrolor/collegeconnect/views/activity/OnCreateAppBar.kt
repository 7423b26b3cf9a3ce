/*
 * Draws the road map screen's top bar by delegating to the activity's GradientTopAppBar with a
 * fixed primary-to-green colour pair.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.valrolor.collegeconnect.R

class OnCreateAppBar(
    private val activity: RoadMapActivity,
    private val name: String?
) : @Composable () -> Unit
{
    @Composable
    override fun invoke() {
        // A null name gives an empty title. The colours are resolved during composition, so this
        // must run inside a composable.
        activity.GradientTopAppBar(
            title = name ?: "",
            colors = listOf(
                colorResource(id = R.color.colorPrimary),
                colorResource(id = R.color.green1)
            ),
            modifier = Modifier.background(Color.Transparent)
        )
    }
}
