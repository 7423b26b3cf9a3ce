/*
 * Keeps one reusable composable that draws the outlined close icon, so callers pass the same
 * lambda instead of building a new one each time.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

/**
 * Because stringResource runs inside the lambda, the description is looked up on every
 * composition.
 */
object ComposableSingletonsRoadMapActivity {
    // Small white close icon
    internal var closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier.size(15.dp),
            tint = Color.White
        )
    }
}
