/*
 * Composable calendar icon button whose click runs OpenWorkExpDatePickerAction with the same
 * activity and context, so the date picker opens only when mstartDate is non-empty.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class EducationIconButton(
    private val activity: ProfileActivity,
    private val context: Context
) {
    @Composable
    fun invoke() {
        // A new action is built on each recomposition, but it reads the activity's fields at click
        // time.
        IconButton(
            onClick = OpenWorkExpDatePickerAction(activity, context),
            content = {
                Icon(
                    imageVector = Icons.Filled.CalendarMonth,
                    contentDescription = null,
                    tint = Color(0xFF0B568C)
                )
            }
        )
    }
}
