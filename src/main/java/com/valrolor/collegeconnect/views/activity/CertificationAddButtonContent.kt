/*
 * Draws the icon and the "Add" label inside the add-certification button, both tinted with the
 * download button colour resource. It is declared as an invoke operator on RowScope, so a caller
 * inside a row-scoped lambda, such as a button's content, renders it by calling the instance.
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
import com.valrolor.collegeconnect.theme.roboto

class CertificationAddButtonContent(private val activity: ProfileActivity) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Add",
            tint = colorResource(R.color.download_btn_color)
        )
        Text(
            text = "Add", color = colorResource(
                R.color.download_btn_color
            ),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = roboto,
        )
    }
}
