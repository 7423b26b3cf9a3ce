/*
 * Stores each edit of the credential ID field on the activity, with surrounding whitespace
 * trimmed.
 */
package com.valrolor.collegeconnect.views.activity

internal class CertificationsCredentialIdInput(
    private val activity: ProfileActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.mcredentialId = it.trim()
    }
}
