/*
 * On each edit, stores the trimmed credential URL on the activity and sets the shared validity
 * state from the activity's URL check.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class CertificationsCredentialUrlInput(
    private val activity: ProfileActivity,
    private val isValidCredentialUrl: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        activity.mcredentialUrl = newValue.trim()
        // Checks the stored trimmed value, so the flag matches exactly the text that was saved.
        isValidCredentialUrl.value = activity.isValidUrl(activity.mcredentialUrl)
    }
}
