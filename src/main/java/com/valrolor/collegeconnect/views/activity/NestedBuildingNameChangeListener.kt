/*
 * Text-change callback for the present-address building name, writing mPresentbuildingName and its
 * validity flag.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class NestedBuildingNameChangeListener(private val activity: ProfileActivity, private val isBuildingNameValid: MutableState<Boolean>) :
    (String) -> Unit {
    override fun invoke(newBuildingName: String) {
        activity.mPresentbuildingName = newBuildingName
        // Empty is valid; "Tower  A" fails because of the two consecutive spaces.
        isBuildingNameValid.value = newBuildingName.isEmpty() ||
                (newBuildingName.length >= 3) && !newBuildingName.contains("  ")
    }
}
