/*
 * Text-change callback that stores the building name on ProfileActivity and refreshes a validity
 * flag.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class BuildingNameChangeListener(private val activity: ProfileActivity,private val isBuildingNameValid: MutableState<Boolean>) :
    (String) -> Unit {
    override fun invoke(newBuildingName: String) {
        activity.mbuildingName = newBuildingName
        // Empty is valid; otherwise it needs three or more characters and no double space, so "ab"
        // fails.
        isBuildingNameValid.value = newBuildingName.isEmpty() ||
                (newBuildingName.length >= 3) && !newBuildingName.contains("  ")
    }
}
