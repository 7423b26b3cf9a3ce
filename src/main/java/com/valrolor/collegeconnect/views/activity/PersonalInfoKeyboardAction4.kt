/*
 * When invoked as a keyboard action, this drops focus from the active field through the
 * FocusManager and then asks the keyboard controller to hide.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private class PersonalInfoKeyboardAction4(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(
        it: KeyboardActionScope
    ) {
        focusManager.clearFocus()
        // The safe call skips hiding if no controller was supplied. clearFocus above has already
        // run.
        keyboardController?.hide()
    }
}
