/*
 * Draws the row of the learning progression menu item: a 24 dp icon with no content description, a
 * 4 dp gap, then an optional label.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

class LearningProgressionItemContent(
    private val icon: Painter,
    private val learnerProgressionVisible: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.width(24.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Only the label depends on the state, so a hidden label still leaves the icon and gap in
        // the row.
        if (learnerProgressionVisible.value)
            Text("Learning Progression")
    }
}
