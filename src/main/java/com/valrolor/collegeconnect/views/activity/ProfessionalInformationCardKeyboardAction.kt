/*
 * Handles a text field's keyboard action by clearing focus from the current field and then hiding
 * the software keyboard.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ProfessionalInformationCardKeyboardAction(private val focusManager: FocusManager,
                                                private val keyboardController: SoftwareKeyboardController?) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
        // The controller may be null, and then only focus is cleared.
        keyboardController?.hide()
    }
}
