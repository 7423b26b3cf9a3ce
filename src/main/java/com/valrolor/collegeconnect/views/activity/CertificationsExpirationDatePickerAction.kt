/*
 * Opens the expiration date picker, but only after an issue date has been chosen.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog

internal class CertificationsExpirationDatePickerAction(
    private val activity: ProfileActivity,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // An empty issue date means none has been picked yet, so an alert is shown and no picker
        // opens.
        if (activity.missueDate.length == 0) {
            CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE).setTitleText("Please select issue date").show()
            return
        }
        // Selector 9 is recorded on the activity before the picker built with that same selector
        // is shown.
        activity.dateSelectedFrom = 9
        activity.datePickerWorkExp(9).show()
    }
}
