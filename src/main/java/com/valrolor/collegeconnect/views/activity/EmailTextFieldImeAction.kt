/*
 * Keyboard action handler for the email field that does nothing when invoked.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.text.KeyboardActionScope

object EmailTextFieldImeAction:(KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {

    }
}
