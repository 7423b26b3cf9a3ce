/*
 * Draws the inside of the internship Edit button as a 19 dp Edit icon and an "Edit" label, both
 * tinted with download_btn_color. The label uses Roboto at medium weight, with a size of 10 scaled
 * through activity.scaledSp, which is the only use of the held activity. As a composable function
 * of RowScope, it fits a button's content slot.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

internal class IntershipEditButtonContent(private val activity: ProfileActivity) :
    @Composable
    ((RowScope) -> Unit) {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        // Edit Icon
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Edit",
            modifier = Modifier.size(19.dp),
            tint = colorResource(R.color.download_btn_color)
        )

        // Text "Edit"
        Text(
            text = "Edit", color = colorResource(R.color.download_btn_color),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = com.valrolor.collegeconnect.theme.roboto
        )
    }
}
