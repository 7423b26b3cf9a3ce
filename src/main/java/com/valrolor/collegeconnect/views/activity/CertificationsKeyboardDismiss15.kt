/*
 * Responds to a keyboard action by always dropping field focus and then hiding the soft keyboard.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * File-private, so code outside this file cannot create it.
 */
private class CertificationsKeyboardDismiss15(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    /**
     * Nothing is read from the scope; a null keyboard controller just leaves the hide step out.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus() // Remove focus from the text field
        keyboardController?.hide() // Programmatically hide the keyboard
    }
}
