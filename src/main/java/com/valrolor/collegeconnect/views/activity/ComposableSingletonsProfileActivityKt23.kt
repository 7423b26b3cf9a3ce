/*
 * Shows the label "Enter Aadhaar Number" as 10 sp text in the regular weight of the roboto font.
 * It takes no parameters, so the text and style are fixed.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

internal object ComposableSingletonsProfileActivityKt23 {

    @Composable
    operator fun invoke() {

        // The color is read from the text_black resource rather than Color.Black, so it follows
        // whatever value that resource resolves to.
        Text(
            "Enter Aadhaar Number",
            color = colorResource(R.color.text_black),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }
}
