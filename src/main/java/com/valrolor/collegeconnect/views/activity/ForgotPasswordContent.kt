/*
 * Callable wrapper: invoking it from a composable draws the activity's ForgotPasswordDesign
 * screen.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.Composable

/**
 * Root content that draws ForgotPasswordDesign.
 */
class ForgotPasswordContent(private val activity: ForgotPasswordActivity) {
    @Composable
    operator fun invoke() {
        activity.ForgotPasswordDesign()
    }

}
