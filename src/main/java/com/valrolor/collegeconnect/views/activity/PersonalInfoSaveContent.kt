/*
 * Composes a save control's row contents: a 15 dp save_icon drawable and a "Save" label, both
 * tinted download_btn_color, with the label sized through activity.scaledSp(10) in roboto medium.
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

internal class PersonalInfoSaveContent(private val activity: ProfileActivity) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            painter = painterResource(R.drawable.save_icon),
            contentDescription = "Save",
            modifier = Modifier.size(15.dp),
            tint = colorResource(R.color.download_btn_color)
        )
        Text(
            text = "Save",
            modifier = Modifier.padding(start = 2.dp),
            color = colorResource(R.color.download_btn_color),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = roboto,
        )
    }
}
