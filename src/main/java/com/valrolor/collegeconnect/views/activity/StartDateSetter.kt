/*
 * Stores each start-date text on the activity; a non-empty value unlocks the end-date picker.
 */
package com.valrolor.collegeconnect.views.activity

internal class StartDateSetter(
    private val activity: ProfileActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.mstartDate = it
    }
}
