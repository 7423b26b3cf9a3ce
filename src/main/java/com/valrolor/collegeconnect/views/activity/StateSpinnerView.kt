/*
 * Embeds the state SingleSpinnerSearch from StateSpinnerFactory into a Compose column as a
 * full-width, 50 dp-high view.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ColumnScope.StateSpinnerView(activity: ProfileActivity) {
    // Same layout as the country spinner apart from a 5 dp top inset. focusable(false) keeps
    // Compose focus off the wrapper, and the padding sits inside the 50 dp height.
    AndroidView(
        factory = StateSpinnerFactory(activity),
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .focusable(false)
            .padding(start = 10.dp, end = 10.dp, top = 5.dp)
    )
}
