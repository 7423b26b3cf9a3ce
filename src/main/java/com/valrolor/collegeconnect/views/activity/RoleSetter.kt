/*
 * Filters role input before storing it on the activity's mrole.
 */
package com.valrolor.collegeconnect.views.activity

internal class RoleSetter(
    private val activity: ProfileActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only letters and whitespace are accepted
        val pattern = "[a-zA-Z\\s]*"
        // Non-matching input is ignored and the previous role stays. Empty input matches and
        // clears it.
        if (it.matches(pattern.toRegex())) {
            activity.mrole = it
        }
    }
}
