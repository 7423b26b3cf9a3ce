/*
 * Handles each edit of the Aadhaar field by updating two validity flags in Compose state. It then
 * copies the text onto the activity only when the text is at most 12 characters and all digits.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class AadhaarChanged(
    private val activity: ProfileActivity,
    private val isAadhaarValidState: MutableState<Boolean>,
    private val isAadhaarEmptySpaceValidState: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(aadhar: String) {
        isAadhaarValidState.value = activity.aadhaarPattern.matches(aadhar)
        isAadhaarEmptySpaceValidState.value = !aadhar.contains(" ")

        // Longer or non-digit input still updates the flags but keeps the previous stored number;
        // for example, "12a4" returns at 'a'. An empty string passes and is stored.
        if (aadhar.length <= 12) {
            // Ensure that aadharNumber contains only digits
            for (i in aadhar.indices) {
                if (!Character.isDigit(aadhar[i])) {
                    // It's not a digit
                    return
                }
            }
            activity.maaadhaarNumber = aadhar
        }
    }
}
