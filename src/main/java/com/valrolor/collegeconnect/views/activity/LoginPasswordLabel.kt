/*
 * Builds the label for a password field as a composable lambda: a Row that holds the localized
 * password text and a red asterisk, both in the roboto font.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp

val loginPasswordLabel: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The main word uses the black14 colour resource at scaledSp(16), so its size comes from
        // that helper rather than a literal sp value.
        Text(
            text = stringResource(id = R.string.password),
            color = colorResource(id = R.color.black14),
            fontSize = scaledSp(16),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
        // Arrangement.Start adds no gap between children, so the leading space in " *" is what
        // separates the asterisk from the word.
        Text(
            text = " *",
            color = Color.Red,
            fontSize = scaledSp(14),
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        )
    }
}
