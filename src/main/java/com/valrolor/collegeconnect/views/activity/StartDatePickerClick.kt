/*
 * Opens the start-date picker unconditionally, recording 6 as the selection marker first.
 */
package com.valrolor.collegeconnect.views.activity

internal class StartDatePickerClick(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.dateSelectedFrom = 6
        activity.datePickerWorkExp(6).show()
    }
}
