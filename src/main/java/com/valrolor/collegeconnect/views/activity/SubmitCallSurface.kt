/*
 * Full-screen transparent Surface shown after a successful submit. It passes the profile and the
 * submit response model on to SubmitCallThanksContent, which draws the thank-you dialog.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valrolor.collegeconnect.remote.model.ApiBasicModel

class SubmitCallSurface(private val profile: FeedbackProfile, private val model: ApiBasicModel) {
    @Composable
    fun Content() {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
            SubmitCallThanksContent(profile, model).Content()
        }
    }
}
