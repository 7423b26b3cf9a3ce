/*
 * Filters organization input before storing it on the activity.
 */
package com.valrolor.collegeconnect.views.activity

internal class OrganizationSetter(
    private val activity: ProfileActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only letters and whitespace are accepted
        val pattern = "[a-zA-Z\\s]*"
        // Input that does not match is dropped and the old value stays. An empty string matches,
        // so the field can be cleared.
        if (it.matches(pattern.toRegex())) {
            activity.morganizationIntern = it
        }
    }
}
