/*
 * Implements a KeyboardActionScope callback as a class: invoking it clears focus through the
 * FocusManager, then asks the software keyboard controller to hide the keyboard when one was
 * supplied.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
internal class ClearFocusAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // With a null controller this step is skipped.
        keyboardController?.hide()
    }
}
