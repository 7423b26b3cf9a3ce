/*
 * Composable label that shows the select1 string resource in roboto at normal weight, coloured
 * text_black.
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
fun SelectLabelText(activity: ProfileActivity) {
    // The 10 sp base size goes through activity.scaledSp, so the label follows whatever scaling
    // that method applies.
    val selectLabel = stringResource(id = R.string.select1)
    Text(
        text = selectLabel,
        color = colorResource(id = R.color.text_black),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Normal,
        fontFamily = roboto
    )
}
