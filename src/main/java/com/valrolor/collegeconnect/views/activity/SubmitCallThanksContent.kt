/*
 * Draws the profile's thank-you dialog, passing the response message as text; a null message
 * becomes "null".
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.Composable
import com.valrolor.collegeconnect.remote.model.ApiBasicModel

class SubmitCallThanksContent (private val profile: FeedbackProfile, private val model: ApiBasicModel) {
    @Composable
    fun Content() {
        profile.ThanksDialogBox(model.message.toString())
    }
}
