/*
 * Draws the fixed "Expiration Date" label for a certification form field, in the app's black text
 * color and Roboto font, sized from 10 through the activity's scaledSp.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

/**
 * Typed as a composable function so an instance can fill a label slot without wrapping it in a
 * lambda.
 */
internal class CertificationsExpirationDateLabel(
    private val activity: ProfileActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "Expiration Date",
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }
}
