/*
 * OK action of the thanks dialog: shows a toast, sets the global submitted flag, resets
 * iltPosition to 0 and finishes the feedback screen.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.utils.toast

class ThanksDialogOkAction(private val feedback: ILTFeedback) : () -> Unit {
    override fun invoke() {
        feedback.toast("Feedback Saved Successfully")
        Constants.isILTFeedbackSubmit = true
        iltPosition = 0
        feedback.finish()
    }
}
