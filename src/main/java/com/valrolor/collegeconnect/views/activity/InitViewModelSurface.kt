/*
 * Full-screen transparent Surface that wraps InitViewModelContent; FeedbackProfile sets it as its
 * content once the form data has loaded.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class InitViewModelSurface(private val profile: FeedbackProfile) {
    @Composable
    fun Content() {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
            InitViewModelContent(profile).Content()
        }
    }
}
