package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class PincodeChangeHandler(private val activity: ProfileActivity, private val isError: MutableState<Boolean>) : (String) -> Unit {
    // Accepts at most six digits; flags an error unless exactly six are entered.
    override fun invoke(newValue: String) {
        // Rejected input returns before touching any state, so the field keeps its previous value.
        if (newValue.length > 6) return
        if (!newValue.all { it.isDigit() }) return
        // Example: "5600" is stored with isError true; "560001" is stored and clears it.
        isError.value = !Regex("^[0-9]{6}\$").matches(newValue)
        activity.mPresentpincode = newValue
    }
}
