/*
 * A value-change callback that stores the edited end date text in activity.mendDateWork.
 */
package com.valrolor.collegeconnect.views.activity

internal class WorkExperienceEndDateSelected(private val activity: ProfileActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.mendDateWork = value
    }
}
