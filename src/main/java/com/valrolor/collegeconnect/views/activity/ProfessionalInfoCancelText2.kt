/*
 * Row content for a cancel control: a 19dp outlined Close icon followed by a "Cancel" label. Both
 * are tinted with the download_btn_color resource, and the label uses Roboto medium at the
 * activity's scaledSp(10).
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

internal class ProfessionalInfoCancelText2(
    private val activity: ProfileActivity
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            modifier = Modifier
                .size(19.dp),
            imageVector = Icons.Outlined.Close,
            contentDescription = "Cancel",
            tint = colorResource(id = R.color.download_btn_color)
        )
        // No padding separates this label from the icon, unlike the Save label, which is padded
        // 2dp from its icon.
        Text(
            text = "Cancel",
            color = colorResource(
                id = R.color.download_btn_color
            ),
            fontSize =
            activity.scaledSp(10),
            fontWeight = FontWeight.Medium, fontFamily = roboto,
        )
    }
}
