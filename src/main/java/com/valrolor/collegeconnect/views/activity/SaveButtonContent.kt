/*
 * Draws the Save content for a button: a drawable save icon at 15dp and the word Save, both tinted
 * with download_btn_color. As a RowScope extension it must run inside a Row. The icon is smaller
 * than the vector icons used for Edit and Cancel.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

@Composable
internal fun RowScope.SaveButtonContent(
    activity: ProfileActivity
) {
    Icon(
        painter = painterResource(R.drawable.save_icon),
        contentDescription = "Save",
        modifier = Modifier.size(15.dp),
        tint = colorResource(R.color.download_btn_color),
    )
    Text(
        text = "Save",
        modifier = Modifier.padding(start = 2.dp),
        color = colorResource(R.color.download_btn_color),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Medium,
        fontFamily = roboto
    )
}
