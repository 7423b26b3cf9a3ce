/*
 * Renders a small white plus-or-minus circle icon from a shared expanded flag. It reads the same
 * MutableState that a toggle writes, so flipping that state recomposes this icon.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddCircleOutline
import androidx.compose.material.icons.outlined.RemoveCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

class CourseItemExpandIcon(
    private val expanded: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading expanded.value during composition subscribes this icon to the state. It shows
        // minus when expanded and plus when collapsed, and the text description follows the same
        // flag.
        val icon = if (expanded.value) {
            Icons.Outlined.RemoveCircleOutline
        } else {
            Icons.Outlined.AddCircleOutline
        }

        val desc = if (expanded.value) {
            stringResource(id = R.string.nav_open)
        } else{
            stringResource(id = R.string.nav_close)
        }
        Icon(
            imageVector = icon,
            modifier = Modifier.size(20.dp),
            contentDescription = desc,
            tint = Color.White
        )
    }
}
