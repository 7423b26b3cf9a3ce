/*
 * Shows the label "Flat No, Building No, House No." in black, as 10 sp text in the regular weight
 * of the roboto font. It has no parameters, so the wording and style never change.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.theme.roboto

internal object ComposableSingletonsProfileActivityKt29 {

    @Composable
    operator fun invoke() {

        Text(
            "Flat No, Building No, House No.",
            color = Color.Black,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }
}
