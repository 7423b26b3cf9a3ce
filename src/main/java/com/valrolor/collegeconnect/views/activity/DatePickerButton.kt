/*
 * Date-range icon button for the profile form. A tap sets dateSelectedFrom to 1 and opens the
 * supplied DatePickerDialog, but only while the activity's personalInfoCardBoolean is true;
 * otherwise the tap does nothing.
 */
package com.valrolor.collegeconnect.views.activity

import android.app.DatePickerDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable

class DatePickerButton(
    private val activity: ProfileActivity,
    private val datePicker: DatePickerDialog
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        IconButton(
            onClick = {
                if (activity.personalInfoCardBoolean) {
                    // Set before show() so the value is already in place when the dialog opens.
                    activity.dateSelectedFrom = 1
                    datePicker.show()
                }
            }
        ) {
            Icon(
                imageVector = Icons.Filled.DateRange,
                contentDescription = null
            )
        }
    }
}
