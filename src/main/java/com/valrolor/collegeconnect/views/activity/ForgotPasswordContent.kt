package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.Composer

/**
 * Root content that draws ForgotPasswordDesign unless recomposition can be skipped.
 */
class ForgotPasswordContent(private val activity: ForgotPasswordActivity): (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        if (p2 and 0xb == 0x2 && p1.getSkipping()) {
            p1.skipToGroupEnd()
        } else {
            activity.ForgotPasswordDesign(p1, 0x8)
        }
    }

}
