/*
 * Shows the activity's mGender string in white text, with its size from scaledSp given 12; the
 * RowScope receiver only limits where it can be called.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.ProfileImageCardGenderText(activity: ProfileActivity) {
    Text(
        text = activity.mGender,
        color = Color.White,
        fontSize = activity.scaledSp(12)
    )
}
