/*
 * Keyboard action for the end-date field: it clears focus first and then hides the soft keyboard.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class EndDateKeyboardAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // The controller is nullable, so hiding is skipped when it is null.
        keyboardController?.hide()
    }
}
