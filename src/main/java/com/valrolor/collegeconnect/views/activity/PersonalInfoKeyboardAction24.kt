/*
 * A keyboard-action handler that clears the current focus and then hides the software keyboard
 * whenever it is invoked.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private class PersonalInfoKeyboardAction24(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(
        it: KeyboardActionScope
    ) {
        focusManager.clearFocus()
        // The controller is nullable, so hiding is skipped when it is null. Focus is still cleared
        // in that case.
        keyboardController?.hide()
    }
}
