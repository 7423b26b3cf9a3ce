/*
 * Click handler for the Not Applicable choice. It marks NA as selected, shows the NA block and
 * enables the dialog's second button. It then stores "NA" as the answer to the question at the
 * shared position in the profile's first form.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.remote.model.answers

class AlertBoxNaAction(private val profile: FeedbackProfile, private val naSelected: MutableState<Boolean>, private val isButtonEnabled: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        naSelected.value = true
        NAVisible = true
        isButtonEnabled.value = true
        // Overwrite the first answer of the current question with "NA", or add one if there is none yet
        if (profile.feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!!.size != 0) {
            profile.feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!![0].answer =
                "NA"
        } else {
            // A new entry is added so that index 0 exists for AlertBox and loadAnswers to read.
            val answer = answers()
            answer.answer = "NA"
            profile.feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer?.add(
                answer
            )
        }
    }
}
