/*
 * Keyboard action that clears focus from the focused field and then hides the software keyboard
 * when a controller exists; the scope argument is unused.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusKeyboardAction29(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        keyboardController?.hide()
    }
}
