package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class Line2ChangeListener(
    private val activity: ProfileActivity,
    private val isLine2Valid: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.mline2 = it
        // Empty passes. Otherwise it needs three or more characters and no double space.
        isLine2Valid.value = it.isEmpty() || it.length >= 3 && !it.contains("  ")
    }

}
