/*
 * Text-change callback for the present-address house number, writing mPresentHouseno and its
 * validity flag.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class NestedHouseNoChangeListener(private val activity: ProfileActivity, private val isHouseNoValid: MutableState<Boolean>) :
    (String) -> Unit {
    override fun invoke(newHouseNo: String) {
        activity.mPresentHouseno = newHouseNo
        // Empty is valid; "7" is too short.
        isHouseNoValid.value =
            newHouseNo.isEmpty() || (newHouseNo.length >= 3) && !newHouseNo.contains("  ")
    }
}
