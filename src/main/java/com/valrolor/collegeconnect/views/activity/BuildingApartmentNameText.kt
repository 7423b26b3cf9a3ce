/*
 * Displays the caption "Building/Apartment Name" in black, regular-weight Roboto at 10sp.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.theme.roboto

@Composable
private fun BuildingApartmentNameText() {
    // Because the size is in sp, it grows with the device font scale, and weight 400 matches the
    // normal weight.
    Text(
        text = "Building/Apartment Name",
        color = Color.Black,
        fontSize = 10.sp,
        fontWeight = FontWeight(400),
        fontFamily = roboto,

        )
}
