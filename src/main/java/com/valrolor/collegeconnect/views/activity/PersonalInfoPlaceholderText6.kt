/*
 * Draws a fixed literal string in the text_black color with Roboto normal weight, sized by the
 * activity's scaledSp(10).
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

internal class PersonalInfoPlaceholderText6(
    private val activity: ProfileActivity
) {
    @Composable
    operator fun invoke() {
        Text(
            text = "XXXXXXXXXX",
            color = colorResource(
                id = R.color.text_black
            ),
            fontSize =
            activity.scaledSp(10),
            fontWeight = FontWeight.Normal, fontFamily = roboto,
        )
    }
}
