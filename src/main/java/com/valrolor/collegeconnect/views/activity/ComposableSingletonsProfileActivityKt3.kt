/*
 * Shows the label "Street Name" as black 10 sp text in the regular weight of the roboto font. It
 * matches ComposableSingletonsProfileActivityKt2 line for line, so both render identically.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.theme.roboto

internal object ComposableSingletonsProfileActivityKt3 {

    @Composable
    operator fun invoke() {

        Text(
            "Street Name",
            color = Color.Black,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }
}
