/*
 * Handles the second button of the feedback form, which either advances or submits. It acts when
 * the question is answered, when the position is 8, or when the question is an input with id 8. If
 * the label reads "Submit", it serializes the whole form to JSON and logs it. It then copies the
 * form version onto the activity and calls SubmitCall(1). Otherwise it increments the shared
 * position and refreshes the labels, visibility and question text from the activity. If the
 * question is unanswered, a toast asks for an answer unless NA is selected.
 */
package com.valrolor.collegeconnect.views.activity

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.valrolor.collegeconnect.remote.model.ILTAnswers
import com.valrolor.collegeconnect.utils.toast

class ILTFeedbackSecondButtonClick(
    private val activity: ILTFeedback,
    private val isButtonEnabled: MutableState<Boolean>,
    private val secondButtonText: MutableState<String>,
    private val reasonHint: MutableState<String>,
    private val firstButtonText: MutableState<String>,
    private val firstButtonVisible: MutableState<Float>,
    private val secondButtonVisible: MutableState<Float>,
    private val text: MutableState<String>,
    private val NASelected: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {

        // An input question with id 8 may be left unanswered.
        if (isButtonEnabled.value || (iltPosition == 8) ||
            (activity.ILtValue.formDetails!![0].questionDetails!![iltPosition].type.toString() == "input" &&
                activity.ILtValue.formDetails!![0].questionDetails!![iltPosition].questionId.toString() == "8")
        ) {

            if (secondButtonText.value == "Submit") {

                // Position 8 may be left blank, so an empty answer is added to give it one entry
                // before serializing.
                if (iltPosition == 8) {
                    val answers = activity.ILtValue.formDetails!![0]
                        .questionDetails!![iltPosition].answer!!
                    if (answers.size == 0) {
                        activity.ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)
                            ?.answer?.add(ILTAnswers().apply {
                                this.answer = ""
                            })
                    }
                }
                val jsonString = Gson().toJson(activity.ILtValue)
                // Logs the JSON in pieces of at most 4000 characters; 9000 characters give pieces
                // 0-3999, 4000-7999 and 8000-8999.
                val chunkSize = 4000
                for (i in 0 until jsonString.length step chunkSize) {
                    val chunk = jsonString.substring(i, minOf(i + chunkSize, jsonString.length))
                    Log.v("goog---->", "goog---->${chunk}")
                }
                activity.version = activity.ILtValue.version;
                activity.SubmitCall(1)
                Log.i("sss", "goog---->" + activity.ILtValue)

            } else {
                iltPosition += 1
                Log.i("IltPosition", "Position--->${iltPosition}")
                reasonHint.value = ""
                // Clearing the reason and disabling the button means the next question must be
                // answered before moving on again.
                isButtonEnabled.value = false
                firstButtonText.value = activity.getButtonText(1)
                firstButtonVisible.value = activity.getButtonVisibility(1)
                secondButtonVisible.value = activity.getButtonVisibility(2)
                secondButtonText.value = activity.getButtonText(2)
                text.value = activity.loadQuestion()
                NASelected.value = false
            }
        }
        else if (!NASelected.value) {
                toast(
                    activity,
                    "Please answer the question"
                )
            }
        }
    }
