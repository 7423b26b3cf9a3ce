/*
 * Leaves personal info editing, resets both selection indices to -1, then calls
 * activity.initProfile.
 */
package com.valrolor.collegeconnect.views.activity

internal class PersonalInfoCancelClick(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.personalInfoCardBoolean = false
        activity.selectedGenderIndex = -1
        activity.selectedAadhar = -1
        activity.initProfile()
    }
}
