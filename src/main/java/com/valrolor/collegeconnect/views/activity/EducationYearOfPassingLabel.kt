/*
 * Shows the fixed "Year of Passing" caption in black roboto at the activity's scaled size.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

/** Year of Passing label. */
internal class EducationYearOfPassingLabel(private val activity: ProfileActivity) {
    @Composable
    operator fun invoke() {
        // Size comes from activity.scaledSp(10), the same call the other education labels use, so
        // they stay the same size.
        Text(
            text = "Year of Passing",
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
        )
    }
}
