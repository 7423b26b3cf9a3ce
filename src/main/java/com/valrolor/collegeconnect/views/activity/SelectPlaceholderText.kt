/*
 * Composable placeholder that draws the select1 string resource in the text_black colour, using
 * the Roboto family at normal weight.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

class SelectPlaceholderText(private val activity: ProfileActivity) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Font size comes from the activity's scaledSp applied to 10, not from a fixed sp literal.
        Text(
            text = stringResource(R.string.select1),
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }
}
