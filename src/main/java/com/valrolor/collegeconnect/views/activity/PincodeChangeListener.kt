/*
 * Accepts only digit-only edits of up to six characters, then updates the error flag and mpincode.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class PincodeChangeListener(
    private val activity: ProfileActivity,
    private val isError: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(it: String) {
        // Rejected edits return early, leaving both isError and mpincode as they were.
        if (it.length > 6) return
        if (!it.all { char -> char.isDigit() }) return

        // Here the input is already all digits, so "1234" sets the error, "123456" clears it, and
        // empty also sets it.
        isError.value = it.isEmpty() || !it.matches(Regex("^[0-9]{6}$"))

        activity.mpincode = it
    }


}
