/*
 * Draws the expand/collapse icon for a course item from the same expanded flag that the toggle
 * click callbacks flip. The icon reads the flag during composition, so it redraws whenever that
 * state changes. A minus-circle icon shows when the item is expanded and a plus-circle when it is
 * collapsed.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddCircleOutline
import androidx.compose.material.icons.outlined.RemoveCircleOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

internal class CourseItemToggleIcon(private val expanded: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The image and the content description both come from the same flag, so they always
        // agree. Expanded gives the remove icon with nav_close, and collapsed gives the add icon
        // with nav_open. The icon is a fixed 20dp and is tinted white whatever the theme.
        Icon(
            imageVector = if (expanded.value) Icons.Outlined.RemoveCircleOutline else Icons.Outlined.AddCircleOutline,
            contentDescription = if (expanded.value) stringResource(R.string.nav_close) else stringResource(
                R.string.nav_open
            ),
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
}
