/*
 * Keyboard action that drops Compose focus and then hides the soft keyboard, for any slot
 * expecting a (KeyboardActionScope) -> Unit.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusAction8(private val focusManager: FocusManager, private val keyboardController: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // If the controller is null, only focus is cleared.
        keyboardController?.hide()
    }
}
