/*
 * Composable label showing the R.string.EDT text in text_black, normal-weight Roboto, with its
 * size taken from activity.scaledSp(10) rather than a fixed sp value.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

class EducationTitleText(
    private val activity: ProfileActivity
) {
    @Composable
    fun invoke() {
        Text(
            text = stringResource(R.string.EDT),
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }
}
