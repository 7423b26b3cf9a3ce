/*
 * Composable label that shows a fixed ZIP/Postal Code caption in text_black roboto, sized through
 * activity.scaledSp(10).
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

@Composable
fun ZipLabelText(activity: ProfileActivity) {
    // The caption is a literal rather than a string resource, so it does not change with locale.
    Text(
        text = "ZIP/Postal Code",
        color = colorResource(id = R.color.text_black),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Normal,
        fontFamily = roboto
    )
}
