/*
 * A calendar icon button that opens the work experience start date picker, passing selector 4 to
 * datePickerWorkExp.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable

internal class WorkExperienceDateIconButton(private val activity: ProfileActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = {
                // 4 marks the work experience start date picker
                activity.dateSelectedFrom = 4
                activity.datePickerWorkExp(4).show()
            }
        ) {
            Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
        }
    }
}
