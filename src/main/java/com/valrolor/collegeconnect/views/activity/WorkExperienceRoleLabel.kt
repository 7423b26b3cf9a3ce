/*
 * Draws the fixed label "Role" in black Roboto at normal weight; unlike the organisation label, it
 * uses a literal string, not a string resource.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

@Composable
fun WorkExperienceRoleLabel(activity: ProfileActivity) {
    Text(
        text = "Role",
        color = colorResource(id = R.color.text_black),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Normal,
        fontFamily = roboto
    )
}
