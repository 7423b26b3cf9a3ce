/*
 * Renders the Forum menu item's row: the given painter as a 24 dp wide icon, a 4 dp spacer, and
 * the label "Forum".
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

internal class ForumMenuItemContent(

private val iconDrawable: Painter

) : @Composable (RowScope) -> Unit {
    /**
     * The RowScope parameter is ignored; the children are placed by the row that invokes this. The
     * icon has a null content description, so the text label is what accessibility services read.
     */
    @Composable
    override fun invoke(dropdownMenuItemScope: RowScope) {

        Icon(
            painter = iconDrawable,
            contentDescription = null,
            modifier = Modifier.width(24.dp) // Set the width here
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text("Forum")

    }
}
