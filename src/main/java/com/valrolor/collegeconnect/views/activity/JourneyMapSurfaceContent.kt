/*
 * Draws the journey map screen in Jetpack Compose: a full-size Surface in the theme's background
 * colour holds a Scaffold whose top bar comes from OnCreateTopAppBar and whose body is a Column
 * wrapping a LazyColumn filled by JourneyMapColumnContent. Both helpers get the same activity this
 * class was built with. Calling an instance as a function emits the whole tree, so the call must
 * come from a composable context.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

class JourneyMapSurfaceContent(private val activity: JourneyMapActivity) {

    @Composable
    operator fun invoke() {

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            // The Scaffold hands its body an innerPadding value, which the Column below applies so
            // that the list starts beneath the top bar instead of under it.
            Scaffold(
                topBar = {
                    OnCreateTopAppBar(activity)()
                }) {  innerPadding ->

                val gradientColors = listOf(
                    colorResource(id = R.color.white),
                    colorResource(id = R.color.white)
                )

                // Padding is applied before the background, so the painted area starts below the
                // top bar; the gradient runs between two identical white colours, so it gives a
                // plain white fill.
                Column(modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(Brush.linearGradient(gradientColors)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    // spacedBy(0.dp) places the items from JourneyMapColumnContent with no gap
                    // between them.
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                        content = {
                            JourneyMapColumnContent(activity)(this)
                        }
                    )
                }
            }
        }
    }
}
