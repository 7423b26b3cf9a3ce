/*
 * Draws the inside of the internship delete button as a 19 dp Delete icon tinted with the
 * button_color resource, then a label with no text. The label keeps the same style as the Add and
 * Edit buttons: Roboto, medium weight, and a size of 10 scaled through activity.scaledSp. That
 * font scaling is the only use of the held activity.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

internal class IntershipDeleteIconContent(private val activity: ProfileActivity) :
    @Composable
    ((RowScope) -> Unit) {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        // Delete Icon
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "Delete",
            modifier = Modifier.size(19.dp),
            tint = colorResource(R.color.button_color)
        )

        // Empty label
        Text(
            text = "", color = colorResource(R.color.button_color),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = com.valrolor.collegeconnect.theme.roboto
        )
    }
}
