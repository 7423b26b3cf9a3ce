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

class EditButtonContent(private val activity: ProfileActivity) {

    /**
     * The scope parameter is unused; the enclosing Row places the icon and text. Both use
     * download_btn_color, and "Edit" doubles as the icon's accessibility description.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        Icon(
            Icons.Filled.Edit,
            "Edit",
            modifier = Modifier
                .size(19.dp),
            colorResource(id = R.color.download_btn_color)
        )
        Text(
            "Edit",
            color = colorResource(id = R.color.download_btn_color),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = roboto
        )
    }


}
