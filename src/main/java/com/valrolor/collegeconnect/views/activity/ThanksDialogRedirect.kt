/*
 * Click handler that leaves the feedback screen through the profile's reDirect.
 */
package com.valrolor.collegeconnect.views.activity

class ThanksDialogRedirect(private val profile: FeedbackProfile): () -> Unit {
    override fun invoke() {
        profile.reDirect()
    }
}
