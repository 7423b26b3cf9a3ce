/*
 * Draws a label from the R.string.org resource in black Roboto at normal weight, with its size
 * taken from activity.scaledSp(10) like the other labels here.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

@Composable
fun WorkExperienceOrganisationLabel(activity: ProfileActivity) {
    Text(
        text = stringResource(id = R.string.org),
        color = colorResource(id = R.color.text_black),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Normal,
        fontFamily = roboto
    )
}
