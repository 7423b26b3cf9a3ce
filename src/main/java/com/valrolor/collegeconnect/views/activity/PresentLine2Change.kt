package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class PresentLine2Change(
    private val profileActivity: ProfileActivity,
    private val isLine2Valid: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        with(profileActivity) {
            mPresentline2 = it
            // Empty passes; otherwise it needs three or more characters and no run of two spaces,
            // so "12" fails.
            isLine2Valid.value = it.isEmpty() || (it.length >= 3 && !it.contains("  "))
        }
    }
}
