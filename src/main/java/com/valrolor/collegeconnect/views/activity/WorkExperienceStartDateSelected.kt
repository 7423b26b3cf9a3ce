/*
 * A value-change callback that stores the edited start date text in activity.mstartDateWork.
 */
package com.valrolor.collegeconnect.views.activity

internal class WorkExperienceStartDateSelected(private val activity: ProfileActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.mstartDateWork = value
    }
}
