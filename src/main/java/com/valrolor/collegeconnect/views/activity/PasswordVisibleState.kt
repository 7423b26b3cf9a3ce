/*
 * Provides a factory that creates a new MutableState holding false on each invoke.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object PasswordVisibleState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
