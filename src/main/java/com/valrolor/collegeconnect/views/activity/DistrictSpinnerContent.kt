/*
 * Composable hosting the present-address district spinner inside a Compose column; AndroidView
 * calls PresentDistrictSpinnerFactory to create the view and attach it to the activity's
 * present-district data.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ColumnScope.DistrictSpinnerContent(
    profileActivity: ProfileActivity
) {
    // Same sizing as the country spinner: full width, 50dp tall, 10dp side padding and 5dp top
    // padding.
    AndroidView(
        factory = PresentDistrictSpinnerFactory(
            profileActivity
        ),
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .focusable(false)
            .padding(start = 10.dp, top = 5.dp, end = 10.dp)
    )
}
