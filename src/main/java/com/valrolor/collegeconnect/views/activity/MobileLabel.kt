/*
 * Shows the text of the MOB string resource in the text_black color, at normal weight in roboto,
 * with its size taken from the activity's scaledSp with input 10.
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
internal fun MobileLabel(
    activity: ProfileActivity
) {
    Text(
        text = stringResource(R.string.MOB),
        color = colorResource(R.color.text_black),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Normal,
        fontFamily = roboto
    )
}
