/*
 * Shows the caption "Flat No,Building No,House No." as black, regular-weight Roboto text at 10sp.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.theme.roboto

@Composable
private fun FlatBuildingHouseNoText() {
    // The text is passed exactly as written, with no space after the commas, and the 10sp size
    // follows the system font scale.
    Text(
        text = "Flat No,Building No,House No.",
        color = Color.Black,
        fontSize = 10.sp,
        fontWeight = FontWeight(400),
        fontFamily = roboto,

        )
}
