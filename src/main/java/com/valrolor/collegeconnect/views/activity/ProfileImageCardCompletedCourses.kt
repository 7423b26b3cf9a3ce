/*
 * Renders the activity's mCompletedCources string as white text, with its size from the activity's
 * scaledSp given 12.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ProfileImageCardCompletedCourses(activity: ProfileActivity) {
    Text(
        text = activity.mCompletedCources,
        color = Color.White,
        fontSize = activity.scaledSp(12)
    )
}
