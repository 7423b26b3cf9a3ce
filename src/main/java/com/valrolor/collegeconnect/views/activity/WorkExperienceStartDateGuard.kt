/*
 * Guards the work experience end date picker. If no start date is stored, it shows an alert
 * instead; otherwise it records selector 5 and opens the picker.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context

import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog

internal class WorkExperienceStartDateGuard(
    private val activity: ProfileActivity,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Only an empty string blocks here; any non-empty text, even whitespace, goes through.
        if (activity.mstartDateWork.isEmpty()) {
            CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE).setTitleText("Please select start date").show()
        } else {
            // 5 marks the work experience end date picker
            activity.dateSelectedFrom = 5
            activity.datePickerWorkExp(5).show()
        }
    }
}
