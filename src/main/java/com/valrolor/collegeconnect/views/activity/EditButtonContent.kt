/*
 * Draws the Edit content for a button: a filled edit icon at 19dp and the word Edit, both tinted
 * with download_btn_color. As a RowScope extension it must run inside a Row, which places the icon
 * and text side by side.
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
import com.valrolor.collegeconnect.theme.roboto

@Composable
internal fun RowScope.EditButtonContent(
    activity: ProfileActivity
) {
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = "Edit",
        modifier = Modifier.size(19.dp),
        tint = colorResource(R.color.download_btn_color),
    )
    Text(
        text = "Edit",
        color = colorResource(R.color.download_btn_color),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Medium,
        fontFamily = roboto
    )
}
