package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class CertificationsCredentialUrlKeyboardDismiss(
    private val activity: ProfileActivity,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    /**
     * Reads mcredentialUrl as last stored, already trimmed, by the URL input, so an invalid entry
     * leaves focus and keyboard in place.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Keep the keyboard open while the entered URL is invalid
        if (activity.isValidUrl(activity.mcredentialUrl)) {
            focusManager.clearFocus() // Remove focus from the text field
            keyboardController?.hide() // Programmatically hide the keyboard
        }
    }
}
