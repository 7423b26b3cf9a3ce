/*
 * Handles each edit of the reason text field. It keeps the untrimmed text for display and enables
 * the next button unless position 1 is still blank. It then writes the trimmed text into the
 * current question of the activity's form, either as the reason or as the answer.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.remote.model.ILTAnswers

class ILTFeedbackReasonChange(
    private val activity: ILTFeedback,
    private val reasonHint: MutableState<String>,
    private val isButtonEnabled: MutableState<Boolean>,
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        val reasonText = newText.trim();
        reasonHint.value = newText
        // Only position 1 needs non-blank input: "  " trims to empty and disables the button
        // there, while other positions stay enabled.
        isButtonEnabled.value = reasonText.isNotEmpty() || iltPosition != 1
        // Positions 1 and 8 keep the text as the question's answer; every other position stores it
        // in the reason field.
        if (iltPosition != 1 && iltPosition != 8) {
            activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)!!.reason =
                if (reasonText.length >= 0) reasonText else ""
        } else {
            val answers = activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(
                iltPosition
            )?.answer
            if (answers!!.size != 0) {

                activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)!!
                    .answer!!.get(0).answer = if (reasonText.length >= 0) reasonText else ""
                // Also saves the shown question text without its first two characters, e.g.
                // "1.Rate us" becomes "Rate us".
                activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)!!.question =
                    text.value.substring(2, text.value.length)

            } else {
                // With no answer yet, a new entry is appended instead, and the question text is
                // saved the same way.
                activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer
                    ?.add(ILTAnswers().apply {
                        answer = if (reasonText.length >= 0) reasonText else ""
                    })
                activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)!!.question =
                    text.value.substring(2, text.value.length)
            }

        }
    }
}
