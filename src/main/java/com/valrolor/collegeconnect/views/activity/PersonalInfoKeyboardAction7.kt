/*
 * A keyboard-action callback that first clears focus and then hides the soft keyboard. The scope
 * argument passed to it is not used.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private class PersonalInfoKeyboardAction7(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(
        it: KeyboardActionScope
    ) {
        focusManager.clearFocus()
        // Null-safe because the controller may be absent. In that case only the focus is cleared.
        keyboardController?.hide()
    }
}
