/*
 * Draws the content of the work experience Edit button: an edit icon followed by an "Edit" label,
 * both tinted with the download_btn_color resource. It is a RowScope extension operator, so the
 * caller must supply a RowScope receiver, as the work experience list's edit button slot does.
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

internal class WorkExperienceEditButtonContent(
    private val activity: ProfileActivity,
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Edit",
            modifier = Modifier.size(19.dp),
            tint = colorResource(R.color.download_btn_color),
        )

        Text(
            "Edit",
            color = colorResource(R.color.download_btn_color),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = roboto,
        )
    }
}
