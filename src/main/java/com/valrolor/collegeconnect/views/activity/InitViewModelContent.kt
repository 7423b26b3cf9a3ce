/*
 * Sets NAVisible from the shared position before drawing the profile's AlertBox: true at positions
 * 5 and 6, false at any other.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.Composable

class InitViewModelContent(private val profile: FeedbackProfile) {
    @Composable
    fun Content() {
        when (position) {
            5 -> {
                NAVisible = true
                profile.AlertBox()
            }
            6 -> {
                NAVisible = true
                profile.AlertBox()
            }
            else -> {
                NAVisible = false
                profile.AlertBox()
            }
        }
    }
}
