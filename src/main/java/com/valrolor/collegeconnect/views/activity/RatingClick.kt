/*
 * Records a tapped rating. It stores the index as the shared selection and the highlighted colour,
 * enables the next button and clears NA. It then writes the index, as a string, into the current
 * question's first answer.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.remote.model.answers

internal class RatingClick(
    private val index: Int,
    private val profile: FeedbackProfile,
    private val colorsForRate: MutableState<Int>,
    private val isButtonEnabled: MutableState<Boolean>,
    private val NASelected: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        selectedRating = index
        colorsForRate.value = index
        isButtonEnabled.value = true
        NASelected.value = false
        // An existing first answer is overwritten and an empty list gets one new entry, so tapping
        // 3 and then 5 leaves a single answer "5".
        if (profile.feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!!.size != 0) {
            profile.feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!![0].answer = index.toString()
        } else {
            val answer = answers()
            answer.answer = index.toString()
            profile.feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer?.add(answer)
        }
    }
}
