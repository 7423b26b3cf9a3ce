/*
 * Click action that opens the activity's work-experience date picker with code 3, but only after a
 * start date is set; otherwise it shows an alert and stops.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog

class OpenWorkExpDatePickerAction(
    private val activity: ProfileActivity,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        if (activity.mstartDate.length == 0) {
            CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
                .setTitleText("Please select start date")
                .show()
            return // Don't show if start date is not selected
        }
        // Set before show(), so the value 3 is already in place when the picker opens.
        activity.dateSelectedFrom = 3
        activity.datePickerWorkExp(3).show()
    }
}
