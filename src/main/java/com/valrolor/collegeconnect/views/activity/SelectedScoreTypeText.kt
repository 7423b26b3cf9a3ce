/*
 * Composable that renders the caller-supplied hint in text_black, normal-weight Roboto, sized by
 * activity.scaledSp(10); it reads no score state, so callers must pass the current hint.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

/**
 * Shows the score type hint, such as "Enter CGPA".
 */
class SelectedScoreTypeText(
    private val hint: String,
    private val activity: ProfileActivity
) {
    @Composable
    fun invoke() {
        Text(
            text = hint,
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }
}
