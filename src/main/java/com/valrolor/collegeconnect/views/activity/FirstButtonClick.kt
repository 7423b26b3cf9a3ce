/*
 * Steps back one question, clearing the reason text and the NA flag, then reloads the question
 * text for the new position.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class FirstButtonClick(
    private val profile: FeedbackProfile,
    private val firstButtonVisible: MutableState<Float>,
    private val reasonHint: MutableState<String>,
    private val NASelected: MutableState<Boolean>,
    private val text: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // Clicks count only when the visibility float equals exactly 1.0f, so the first button
        // does nothing while it is hidden.
        if (firstButtonVisible.value == 1.0f) {
            position -= 1
            reasonHint.value = ""
            NASelected.value = false
            text.value = profile.loadQuestion()
        }
    }
}
