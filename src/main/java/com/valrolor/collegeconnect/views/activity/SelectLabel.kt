/*
 * Draws the R.string.select label text with Roboto at normal weight in the text_black color
 * resource.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SelectLabel(
    profileActivity: ProfileActivity
) {
    Text(
        stringResource(id = R.string.select),
        color = colorResource(id = R.color.text_black),
        fontSize = with(profileActivity) { scaledSp(10) },
        fontFamily = roboto,
        fontWeight = FontWeight.Normal
    )
}
