/*
 * Composes a cancel control's row contents: a 19 dp close icon followed by a "Cancel" label, both
 * in the download_btn_color color; the activity is used only to size the label through
 * scaledSp(10).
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

internal class PersonalInfoCancelContent(private val activity: ProfileActivity) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = "Cancel",
            modifier = Modifier.size(19.dp),
            tint = colorResource(R.color.download_btn_color)
        )
        Text(
            text = "Cancel",
            color = colorResource(R.color.download_btn_color),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = roboto,
        )
    }

}
