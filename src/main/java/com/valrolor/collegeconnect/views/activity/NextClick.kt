/*
 * Drives the second button of the feedback form. It stops on an unanswered question, submits the
 * whole form once the label reads "Submit", and otherwise increments the shared position. After
 * moving it refreshes both buttons' text and visibility, loads the new question and clears NA, so
 * every question starts unselected.
 */
package com.valrolor.collegeconnect.views.activity

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.valrolor.collegeconnect.utils.toast

internal class NextClick(
    private val profile: FeedbackProfile,
    private val isButtonEnabled: MutableState<Boolean>,
    private val secondButtonText: MutableState<String>,
    private val reasonHint: MutableState<String>,
    private val firstButtonText: MutableState<String>,
    private val firstButtonVisible: MutableState<Float>,
    private val secondButtonVisible: MutableState<Float>,
    private val text: MutableState<String>,
    private val NASelected: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // An unanswered question blocks moving on, except the optional input question with id 8
        if (!isButtonEnabled.value && position != 8 && !(
                    profile.feedBackValue.formDetails!![0].questionDetails!![position].type.toString() == "input" &&
                            profile.feedBackValue.formDetails!![0].questionDetails!![position].questionId.toString() == "8")
        ) {
            // With NA selected the click is dropped silently; without it, the user is asked to
            // answer.
            if (!NASelected.value) {
                profile.toast("Please answer the question")
            }
            return
        }
        if (secondButtonText.value == "Submit") {
            val json = Gson().toJson(profile.feedBackValue)
            // The serialised form is logged in pieces of at most 4000 characters, so a
            // 9000-character JSON gives three log lines.
            json.chunked(4000).forEach {
                Log.v("goog---->", "goog---->$it")
            }
            profile.SubmitCall(0)
        } else {
            position++
            Log.i("position", "Position--->$position")
            reasonHint.value = ""
            // These calls run after the position has moved, so the labels and visibility match the
            // question just loaded.
            firstButtonText.value = profile.getButtonText(2)
            firstButtonVisible.value = profile.getButtonVisibility(2)
            secondButtonVisible.value = profile.getButtonVisibility(2)
            secondButtonText.value = profile.getButtonText(2)
            text.value = profile.loadQuestion()
            NASelected.value = false
        }
    }
}
