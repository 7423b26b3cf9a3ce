/*
 * Records a tapped rating option. It stores the option's index in the shared rating and highlight
 * state, enables the next button and clears NA. It then writes the index as text into the current
 * question's answers in the activity's form.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.remote.model.ILTAnswers

class ILTFeedbackRatingClick(
    private val index: Int,
    private val activity: ILTFeedback,
    private val colorsForRate: MutableState<Int>,
    private val isButtonEnabled: MutableState<Boolean>,
    private val NASelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        ILTRating = index
        colorsForRate.value = index
        isButtonEnabled.value = true
        NASelected.value = false
        // The answer list must be non-null here. An existing first entry is overwritten and an
        // empty list gets a new one, so repeated taps reuse one entry rather than adding more.
        if (activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer!!.size != 0) {

            activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer?.get(0)!!.answer =
                index.toString()
        } else {
            activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer?.add(
                ILTAnswers().apply {
                    this.answer = index.toString()
                })
        }
    }
}
