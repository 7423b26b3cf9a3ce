/*
 * Stores each edit of the issue date field on the activity as typed, with no trimming.
 */
package com.valrolor.collegeconnect.views.activity

internal class CertificationsIssueDateInput(
    private val activity: ProfileActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.missueDate = it
    }
}
