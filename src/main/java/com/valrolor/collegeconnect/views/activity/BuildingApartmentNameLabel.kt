/*
 * Shows the fixed caption "Building/Apartment Name" as black Roboto text at 10sp and regular
 * weight.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.theme.roboto

@Composable
private fun BuildingApartmentNameLabel() {
    // FontWeight(400) is the normal weight, and sp sizing scales with the user's system font size
    // setting.
    Text(
        text = "Building/Apartment Name",
        color = Color.Black,
        fontSize = 10.sp,
        fontWeight = FontWeight(400),
        fontFamily = roboto,

        )
}
