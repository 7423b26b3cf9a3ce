/*
 * Composable label showing the R.string.select3 text in the text_black color, Roboto font and
 * normal weight; its font size is the value 10 passed through the activity's scaledSp.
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
fun SelectCityLabel(
    profileActivity: ProfileActivity
) {
    Text(
        stringResource(id = R.string.select3),
        color = colorResource(id = R.color.text_black),
        fontSize = with(profileActivity) { scaledSp(10) },
        fontFamily = roboto,
        fontWeight = FontWeight.Normal
    )
}
