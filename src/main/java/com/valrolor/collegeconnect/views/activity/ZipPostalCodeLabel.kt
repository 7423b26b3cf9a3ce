/*
 * Composable that shows the fixed "ZIP/Postal Code" label in small, normal-weight Roboto text in
 * text_black.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

class ZipPostalCodeLabel(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke() {
        // The label is a literal string, while its size goes through the activity's scaledSp with
        // base value 10.
        Text(
            "ZIP/Postal Code",
            color = colorResource(id = R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
        )
    }


}
