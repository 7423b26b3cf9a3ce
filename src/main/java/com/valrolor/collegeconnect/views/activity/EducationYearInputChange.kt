/*
 * Year-field callback that keeps activity.myears as at most four digits and flags when exactly
 * four are present.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

/** Year field: accept only digits up to 4; update isYears. */
internal class EducationYearInputChange(
    private val activity: ProfileActivity,
    private val isYears: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Empty input passes, so clearing works; "19a" or "19845" are rejected and myears keeps
        // its old value.
        if (newValue.length <= 4 && newValue.all { it.isDigit() }) {
            activity.myears = newValue
        }
        // Checked on every call: "198" gives false, "1984" gives true.
        isYears.value = activity.myears.length == 4
    }
}
