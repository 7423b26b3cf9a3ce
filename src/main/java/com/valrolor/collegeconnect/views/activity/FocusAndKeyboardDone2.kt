/*
 * Keyboard-action callback that clears the current Compose focus and then closes the soft
 * keyboard.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusAndKeyboardDone2(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {

    override fun invoke(p1: KeyboardActionScope) {
        // After this no field holds focus. A null controller means the keyboard hide step is
        // skipped.
        focusManager.clearFocus()
        keyboardController?.hide()
    }

}
