package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class Line1ChangeListener(
    private val activity: ProfileActivity,
    private val isLine1Valid: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        activity.mline1 = newValue
        // Valid when empty, or when at least three characters with no double space: "ab" fails, "a
        // b" fails, "abc" passes.
        isLine1Valid.value =
            newValue.isEmpty() || newValue.length >= 3 && !newValue.contains("  ")
    }


}
