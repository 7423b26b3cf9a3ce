/*
 * Composable that shows the select3 string resource as small, normal-weight Roboto text in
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

class Select3Placeholder(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke() {
        // The size passes through the activity's scaledSp with base value 10, so it follows
        // whatever scaling that method applies.
        Text(
            stringResource(R.string.select3),
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }

}
