/*
 * Calendar icon button that opens the date picker for selection 2 and records that selection on
 * the activity.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable

/** Calendar icon button; opens the date picker for selection 2. */
internal class EducationCalendarIconButton(private val activity: ProfileActivity) {
    @Composable
    operator fun invoke() {
        // dateSelectedFrom is set to 2 before show(), so it already holds 2 when the dialog
        // appears; both values must stay in step.
        IconButton(
            onClick = {
                activity.dateSelectedFrom = 2
                activity.datePickerWorkExp(2).show()
            },
            content = {
                Icon(Icons.Filled.DateRange, contentDescription = null)
            },
        )
    }
}
