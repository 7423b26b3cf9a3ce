/*
 * Embeds the country SingleSpinnerSearch, built by PresentCountrySpinnerFactory, into a Compose
 * column as a full-width, 50 dp-high view.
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
fun ColumnScope.CountrySpinnerView(activity: ProfileActivity) {
    // AndroidView gets the view from the factory. focusable(false) keeps Compose focus off this
    // wrapper. Padding comes after height, so the 10 dp side insets sit inside the 50 dp box.
    AndroidView(
        factory = PresentCountrySpinnerFactory(activity),
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .focusable(false)
            .padding(start = 10.dp, end = 10.dp)
    )
}
