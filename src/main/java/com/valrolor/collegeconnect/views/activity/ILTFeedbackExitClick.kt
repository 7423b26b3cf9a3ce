/*
 * Resets the shared question position to zero, then closes the feedback activity.
 */
package com.valrolor.collegeconnect.views.activity

class ILTFeedbackExitClick (private val activity: ILTFeedback): () -> Unit{
    override fun invoke() {
        iltPosition = 0
        activity.finish()
    }
}
