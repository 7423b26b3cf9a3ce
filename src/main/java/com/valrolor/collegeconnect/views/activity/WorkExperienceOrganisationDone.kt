/*
 * Returns a keyboard action that clears focus and then hides the soft keyboard.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A null keyboardController only skips hiding; focus is still cleared.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun workExperienceOrganisationDone(focusManager: FocusManager, keyboardController: SoftwareKeyboardController?): (KeyboardActionScope) -> Unit = { _: KeyboardActionScope ->
    focusManager.clearFocus()
    keyboardController?.hide()
}
