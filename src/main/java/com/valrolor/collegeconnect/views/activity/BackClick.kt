/*
 * Handles the back action: a mandatory form resets the shared rating and question position and
 * closes the screen, while any other form redirects.
 */
package com.valrolor.collegeconnect.views.activity

internal class BackClick(private val profile: FeedbackProfile) : Function0<Unit> {
    override fun invoke() {
        if (profile.feedBackValue.isMandatory == true) {
            selectedRating = -1
            position = 0
            profile.finish()
        } else {
            profile.reDirect()
        }
    }
}
