/*
 * Draws the inside of the internship Add button as an Add icon followed by an "Add" label, both
 * tinted with the download_btn_color resource. Its invoke is a composable function of a RowScope,
 * so an instance can be passed wherever button row content is expected, and the activity is held
 * only to scale the label's font size.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R

internal class IntershipAddButtonContent(private val activity: ProfileActivity) :
    @Composable
    ((RowScope) -> Unit) {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        // Add Icon
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Add",
            tint = colorResource(R.color.download_btn_color)
        )

        // Text "Add"
        Text(
            text = "Add", color = colorResource(R.color.download_btn_color),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = com.valrolor.collegeconnect.theme.roboto
        )
    }
}
