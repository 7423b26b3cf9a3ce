/*
 * Shows a caption whose text comes from the R.string.SDT resource, styled like the other education
 * labels: black, normal-weight roboto.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

/** Label text from R.string.SDT. */
internal class EducationPhoneLabel(private val activity: ProfileActivity) {
    @Composable
    operator fun invoke() {
        // stringResource resolves against the current configuration, so the text follows the
        // device locale.
        val phoneLabel = stringResource(R.string.SDT)
        // Size comes from activity.scaledSp(10), matching the department and year labels.
        Text(
            text = phoneLabel,
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
        )
    }
}
