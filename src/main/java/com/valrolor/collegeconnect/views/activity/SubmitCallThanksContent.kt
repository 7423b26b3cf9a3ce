package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.Composer
import com.valrolor.collegeconnect.remote.model.ApiBasicModel

/**
 * Dialog content that shows the thanks dialog with the submit response's message.
 */
class SubmitCallThanksContent (private val profile: FeedbackProfile, private val model: ApiBasicModel): (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 0xb == 0x2 && p1.getSkipping()) {
            p1.skipToGroupEnd()
        } else {
            profile.ThanksDialogBox(model.message.toString(), p1, 0x40)
        }
    }
}
