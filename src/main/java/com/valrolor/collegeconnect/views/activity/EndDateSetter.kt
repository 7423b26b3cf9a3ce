/*
 * Stores each new end-date text on the activity without any checks.
 */
package com.valrolor.collegeconnect.views.activity

internal class EndDateSetter(
    private val activity: ProfileActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.mendDate = it
    }
}
