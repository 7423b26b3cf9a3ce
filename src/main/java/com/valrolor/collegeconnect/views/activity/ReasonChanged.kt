/*
 * Handles text typed into the reason field. At position 1 the trimmed text becomes the question's
 * answer and the shown question text is copied into the form. At any other position the trimmed
 * text is stored as the question's reason. The hint state keeps the untrimmed input.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.remote.model.answers

internal class ReasonChanged(
    private val profile: FeedbackProfile,
    private val reasonHint:MutableState<String>,
    private val isButtonEnabled: MutableState<Boolean>,
    private val text: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(newText: String) {
        val txt = newText.trim()
        reasonHint.value = newText
        // Only position 1 needs text: whitespace-only input there disables the button, while any
        // other position always enables it.
        isButtonEnabled.value = txt.isNotEmpty() || position != 1
        if (position == 1) {
            if (profile.feedBackValue.formDetails?.get(0)?.questionDetails?.get(
                    position
                )?.answer!!.size != 0
            ) {
                // The first answer is overwritten in place, so each keystroke replaces it rather
                // than adding another entry.
                profile.feedBackValue.formDetails?.get(0)?.questionDetails!![position].answer!![
                    0
                ].answer = if (txt.length < 0) {
                    ""
                } else {
                    txt
                }
                // The first two characters of the shown text are dropped, so a 12-character text
                // stores characters 2 through 11 as the question.
                profile.feedBackValue.formDetails?.get(0)?.questionDetails!![position].question =
                    text.value.substring(
                        2,
                        text.value.length
                    )
            } else {
                // With no answer yet, a new entry is appended, so the next keystroke takes the
                // overwrite branch above.
                val answer = answers()
                answer.answer = if (txt.length < 0) {
                    ""
                } else {
                    txt
                }
                profile.feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer?.add(
                    answer
                )
                profile.feedBackValue.formDetails?.get(0)?.questionDetails!![position].question =
                    text.value.substring(
                        2,
                        text.value.length
                    )
            }
        } else {
            // Outside position 1 the text is kept as a reason, and the answer list is left as it
            // is.
            profile.feedBackValue.formDetails?.get(0)?.questionDetails!![position].reason =
                if (txt.length < 0) {
                    ""
                } else {
                    txt
                }
        }
    }
}
