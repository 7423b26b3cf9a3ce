/*
 * Done-key handler for the year field: removes focus from the field, then hides the software
 * keyboard.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Keyboard Done action: clears focus and hides the keyboard. */
private class EducationYearKeyboardDone(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    /**
     * The action scope is not read.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // The controller may be null; the safe call then skips hiding without error.
        keyboardController?.hide()
    }
}
