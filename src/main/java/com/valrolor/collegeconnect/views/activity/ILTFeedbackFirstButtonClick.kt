/*
 * Moves the feedback form back one question, but only while the first button is shown. It also
 * clears the typed reason and the NA choice, then reloads the question text from the activity.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class ILTFeedbackFirstButtonClick(
    private val activity: ILTFeedback,
    private val firstButtonVisible: MutableState<Float>,
    private val reasonHint: MutableState<String>,
    private val NASelected: MutableState<Boolean>,
    private val text: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (firstButtonVisible.value == 1f) {
            iltPosition = iltPosition - 1
            // Hides the back button once the first question, position 0, is reached.
            if (iltPosition == 0) firstButtonVisible.value = 0f
            reasonHint.value = ""
            NASelected.value = false
            text.value = activity.loadQuestion()
        }
    }
}
