package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class PresentLine1Change(
    private val profileActivity: ProfileActivity,
    private val isLine1Valid: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        with(profileActivity) {
            mPresentline1 = it
            // For example "ab" fails, "abc" passes and "a  bc" fails.
            isLine1Valid.value = it.isEmpty() || (it.length >= 3 && !it.contains("  "))
        }
    }
}
