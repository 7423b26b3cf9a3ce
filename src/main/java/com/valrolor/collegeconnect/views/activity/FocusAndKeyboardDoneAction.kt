/*
 * Keyboard action callback that clears Compose focus and hides the software keyboard, ignoring the
 * KeyboardActionScope argument.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusAndKeyboardDoneAction(private val focusManager: FocusManager,private val keyboardController: SoftwareKeyboardController?) :
    ((KeyboardActionScope) -> Unit) {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
        // The controller is nullable; when absent only focus is cleared.
        keyboardController?.hide()
    }
}
