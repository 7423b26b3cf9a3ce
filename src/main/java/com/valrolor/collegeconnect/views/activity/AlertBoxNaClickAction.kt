/*
 * Click handler run as a no-argument function: it marks N/A as chosen, sets the shared iltVisible
 * flag, enables the button, then stores "NA" for the question at iltPosition in the first form.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.remote.model.ILTAnswers

/**
 * Selects N/A for the question at iltPosition in the first form and enables the button.
 */
class AlertBoxNaClickAction(private val feedback: ILTFeedback,private val naSelected: MutableState<Boolean>,private val isButtonEnabled: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        naSelected.value = true
        iltVisible = true
        isButtonEnabled.value = true
        // The !! throws if the form, question or answer list is null; a non-empty list has its
        // first answer overwritten, so repeated clicks never add a second answer.
        if (feedback.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer!!.size != 0) {
            feedback.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer!![0].answer = "NA"
        } else {
            val iLtAnswers = ILTAnswers()
            iLtAnswers.answer = "NA"
            feedback.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer?.add(iLtAnswers)
        }
    }
}
