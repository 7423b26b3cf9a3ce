/*
 * Clears focus and hides the soft keyboard when the bound keyboard action fires; the
 * KeyboardActionScope parameter goes unused.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusAndKeyboardDoneAction3(private val focusManager: FocusManager,private val keyboardController: SoftwareKeyboardController?) :
    ((KeyboardActionScope) -> Unit) {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
        // Hiding is skipped without error when no keyboard controller was supplied.
        keyboardController?.hide()
    }
}
