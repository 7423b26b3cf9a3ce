/*
 * Renders the organization field caption in Roboto, normal weight, in the black text color. The
 * text comes from the app's string resources.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

internal class OrganizationLabel(
    private val activity: ProfileActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The font size is the activity's scaledSp(10), which matches the other field captions.
        Text(
            text = stringResource(R.string.org),
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontFamily = roboto,
            fontWeight = FontWeight.Normal,
        )
    }
}
