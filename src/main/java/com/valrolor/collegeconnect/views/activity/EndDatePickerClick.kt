/*
 * Click handler for the end-date picker. Until a start date has been set, it shows an alert
 * instead of the picker.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog

internal class EndDatePickerClick(
    private val activity: ProfileActivity,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // An empty mstartDate means no start date has been picked yet.
        if (activity.mstartDate.isEmpty()) {
            CustomAlertDialog(
                context,
                0,
            )
                .setTitleText("Please select start date")
                .show()
        } else {
            // The marker and the picker argument are both 7 here, where the start date uses 6.
            activity.dateSelectedFrom = 7
            activity.datePickerWorkExp(7).show()
        }
    }
}
