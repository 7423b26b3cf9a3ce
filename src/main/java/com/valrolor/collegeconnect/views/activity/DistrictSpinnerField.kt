/*
 * Places the district spinner view in Compose as a full-width, 50dp-high row, built by
 * DistrictSpinnerFactory.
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

class DistrictSpinnerField(private val activity: ProfileActivity) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // AndroidView calls the factory only on first composition, so the spinner and its observer
        // are made once per placement. Padding comes after height, so it sits inside the 50dp.
        AndroidView(
            factory = DistrictSpinnerFactory(activity),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .focusable(false)
                .padding(start = 10.dp, top = 5.dp, end = 10.dp)
        )
    }

}
