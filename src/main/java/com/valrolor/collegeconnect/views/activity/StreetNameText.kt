/*
 * Renders the fixed caption "Street Name" in black, regular-weight Roboto at 10sp.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.theme.roboto

@Composable
private fun StreetNameText() {
    // The size is in sp, so the caption follows the system font scale, and FontWeight(400) is the
    // normal weight.
    Text(
        text = "Street Name",
        color = Color.Black,
        fontSize = 10.sp,
        fontWeight = FontWeight(400),
        fontFamily = roboto,

        )
}
