/*
 * A composable label that shows the SDT string resource in text_black, W400 weight and roboto,
 * sized through activity.scaledSp(10). Its styling matches WorkExperienceEdtLabel exactly, so
 * change both together if the two labels should keep looking alike.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

internal class WorkExperienceSdtLabel(private val activity: ProfileActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(id = R.string.SDT),
            color = colorResource(id = R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.W400,
            fontFamily = roboto
        )
    }
}
