/*
 * Stores each edit of the expiration date field on the activity as typed, with no trimming.
 */
package com.valrolor.collegeconnect.views.activity

internal class CertificationsExpirationDateInput(
    private val activity: ProfileActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.mexpirationDate = it
    }
}
