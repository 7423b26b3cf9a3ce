/*
 * Opens the emergency contact card for editing, but only when no other profile card is in edit
 * mode.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.utils.toast

internal class EmergencyContactEditClick(
    private val activity: ProfileActivity
) : Function0<Unit> {
    override fun invoke() {
        // All eight other card flags must be false. If any is set, the emergency flag is left
        // unchanged and a toast asks the user to save first.
        if(!activity.professionalInfoCardBoolean && !activity.personalInfoCardBoolean && !activity.locationCardBoolean && !activity.skillCardBoolean && !activity.educationDetailsCardBoolean && !activity.workExperienceCardBoolean && !activity.internshipDetailsCardBoolean && !activity.certificationsCardBoolean){
            activity.mEmergencyContactCardBoolean = true
        }else{
            activity.toast("Save the existing changes and try again.")
        }
    }
}
