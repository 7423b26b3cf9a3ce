/*
 * Row content for a save control: a 15dp save_icon drawable and a "Save" label padded 2dp from it.
 * Both use the download_btn_color resource, and the label is Roboto medium at the activity's
 * scaledSp(10).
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

internal class ProfessionalInfoSaveText4(
    private val activity: ProfileActivity
) {
    @Composable
    operator fun RowScope.invoke() {
        // The image is loaded with painterResource from a drawable rather than taken from Icons,
        // and the tint recolors it to match the label.
        Icon(
            modifier = Modifier
                .size(15.dp),
            painter = painterResource(id = R.drawable.save_icon),
            contentDescription = "Save",
            tint = colorResource(id = R.color.download_btn_color)
        )
        Text(
            modifier = Modifier.padding(start = 2.dp),
            text = "Save",
            color = colorResource(
                id = R.color.download_btn_color
            ),
            fontSize =
            activity.scaledSp(10),
            fontWeight = FontWeight.Medium, fontFamily = roboto,
        )
    }
}
