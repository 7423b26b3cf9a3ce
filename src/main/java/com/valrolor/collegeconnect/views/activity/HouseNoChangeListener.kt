/*
 * Text-change callback that stores the house number on ProfileActivity and updates its validity
 * flag.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class HouseNoChangeListener(private val activity: ProfileActivity, private val isHouseNoValid: MutableState<Boolean>) :
    (String) -> Unit {
    override fun invoke(newHouseNo: String) {
        activity.mhouseno = newHouseNo
        // Empty passes; "12" fails as too short, "12  B" fails on the double space.
        isHouseNoValid.value = newHouseNo.isEmpty() || (newHouseNo.length >= 3) && !newHouseNo.contains("  ")
    }
}
