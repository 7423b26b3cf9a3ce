/*
 * Records selector 8 on the activity, then opens the matching date picker; no earlier date is
 * required.
 */
package com.valrolor.collegeconnect.views.activity

internal class CertificationsIssueDatePickerAction(
    private val activity: ProfileActivity,
) : () -> Unit {
    override fun invoke() {
        activity.dateSelectedFrom = 8
        activity.datePickerWorkExp(8).show()
    }
}
