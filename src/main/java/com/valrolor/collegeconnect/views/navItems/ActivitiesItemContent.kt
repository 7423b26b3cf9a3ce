/*
 * Row content for the Activities entry: an icon drawn from the given painter, a 4 dp gap, then a
 * fixed label, placed left to right in the caller's row.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

internal class ActivitiesItemContent(
    private val iconDrawable: Painter
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope
    ): Unit {
        // contentDescription is null, so the icon is treated as decorative; the 24 dp width is
        // fixed.
        Icon(
            painter = iconDrawable,
            contentDescription = null,
            modifier = Modifier.width(24.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = "Activities")
    }

}
