/*
 * Draws the skill card's Edit control: a pencil icon followed by an "Edit" label, both tinted
 * download_btn_color. The RowScope parameter lets it be used as Row-scoped content, such as a
 * Material Button's content slot, so the two sit side by side.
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

internal class SkillEditIcon(private val activity: ProfileActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(button: RowScope) {
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Edit",
            modifier = Modifier.size(19.dp),
            tint = colorResource(id = R.color.download_btn_color)
        )
        // The label size comes from activity.scaledSp(10), the same call the work experience
        // labels use.
        Text(
            text = "Edit",
            color = colorResource(id = R.color.download_btn_color),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.W500,
            fontFamily = roboto
        )
    }
}
