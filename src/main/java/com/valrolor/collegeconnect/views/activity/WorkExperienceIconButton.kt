package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable

/**
 * onClick receives a WorkExperienceStartDateGuard, built again on every recomposition. With a
 * null contentDescription, accessibility services treat the icon as decorative.
 */
@Composable
fun WorkExperienceIconButton(activity: ProfileActivity, context: Context) {
    IconButton(
        onClick = WorkExperienceStartDateGuard(activity, context),
        content = {
            Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
        }
    )
}
