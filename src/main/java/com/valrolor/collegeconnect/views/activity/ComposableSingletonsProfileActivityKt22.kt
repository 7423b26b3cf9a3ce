/*
 * Draws the outlined visibility Material icon, tinted with the app's blue9 color resource and
 * labelled "View" for accessibility.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

internal object ComposableSingletonsProfileActivityKt22 {

    @Composable
    operator fun invoke() {

        Icon(
            imageVector = Icons.Outlined.Visibility,
            contentDescription = "View",
            tint = colorResource(R.color.blue9),
            modifier = androidx.compose.ui.Modifier.size(12.09.dp)
        )
    }
}
