/*
 * Text-field callback that stores each edited value in activity.mstartDate as typed, with no
 * checks.
 */
package com.valrolor.collegeconnect.views.activity

/** startDate field onValueChange: set mstartDate. */
internal class EducationStartDateChange(private val activity: ProfileActivity) : (String) -> Unit {
    override fun invoke(newValue: String) {
        activity.mstartDate = newValue
    }
}
